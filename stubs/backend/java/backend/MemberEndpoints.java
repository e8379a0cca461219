/*
 * The stand-in server's member endpoints (see Backend).
 */
package backend;

class MemberEndpoints {
    private final State state;

    MemberEndpoints(Backend backend) {
        state = backend.state;
    }
}
