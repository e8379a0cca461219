/*
 * The stand-in server's to-do endpoints (see Backend).
 */
package backend;

class TodoEndpoints {
    private final State state;

    TodoEndpoints(Backend backend) {
        state = backend.state;
    }

    /** The number of to-do items the home screen shows for the caller. */
    static int count(State state, AdviserEndpoints.Scope scope) {
        return 0;
    }
}
