/*
 * The stand-in server's order endpoints (see Backend).
 */
package backend;

class OrderEndpoints {
    private final State state;

    OrderEndpoints(Backend backend) {
        state = backend.state;
    }
}
