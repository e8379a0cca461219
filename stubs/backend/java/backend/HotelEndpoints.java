/*
 * The stand-in server's hotel endpoints (see Backend).
 */
package backend;

class HotelEndpoints {
    private final State state;

    HotelEndpoints(Backend backend) {
        state = backend.state;
    }
}
