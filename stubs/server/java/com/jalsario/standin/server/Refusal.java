/* Stand-in for the app's own HTTP server (not part of the app; test support only): a refused request. */
package com.jalsario.standin.server;

/**
 * Thrown by an endpoint to answer with the wrapper {"code":code,"desc":[message]} instead of data.
 * Codes: 400 missing or malformed parameter, 401 bad sign, 403 wrong password or not the owner,
 * 404 unknown user/store/goods/order/file, 405 wrong HTTP method, 409 state conflict (store exists,
 * amount over the settled balance, a conversion still open).
 */
final class Refusal extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final String code;

    Refusal(String code, String message) {
        super(message);
        this.code = code;
    }

    static Refusal badRequest(String message) {
        return new Refusal("400", message);
    }

    static Refusal forbidden(String message) {
        return new Refusal("403", message);
    }

    static Refusal notFound(String message) {
        return new Refusal("404", message);
    }

    static Refusal conflict(String message) {
        return new Refusal("409", message);
    }
}
