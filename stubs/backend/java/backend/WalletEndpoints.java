/*
 * The stand-in server's wallet endpoints (see Backend).
 */
package backend;

class WalletEndpoints {
    private final State state;

    WalletEndpoints(Backend backend) {
        state = backend.state;
    }
}
