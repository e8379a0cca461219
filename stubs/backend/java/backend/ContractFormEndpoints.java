/*
 * The stand-in server's contract form endpoints (adding, editing and renewing contracts, photos) (see Backend).
 */
package backend;

class ContractFormEndpoints {
    private final State state;

    ContractFormEndpoints(Backend backend) {
        state = backend.state;
    }
}
