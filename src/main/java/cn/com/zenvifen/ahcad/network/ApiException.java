/*
 * Carries a numeric code, a user-facing prompt and technical error text for a failed request, and
 * maps any throwable into that form. Server-reported failures arrive from ResponseTransformer with
 * the server's retcode. fromThrowable gives transport and other errors the code -100 or -5.
 */
package cn.com.zenvifen.ahcad.network;

import java.io.IOException;

import cn.com.zenvifen.ahcad.util.ToastUtils;

import retrofit2.HttpException;

public class ApiException extends Exception {
    int code;
    ErrorInfo info;

    public ApiException(int code, ErrorInfo info) {
        this.code = code;
        this.info = info;
        // info must be non-null; its error text becomes the message of a new cause Throwable,
        // which getCause then returns.
        initCause(new Throwable(info.error));
    }

    public int getCode() {
        return code;
    }

    public ErrorInfo getInfo() {
        return info;
    }

    public static class ErrorInfo {
        public String prompt;
        public String error;
    }

    /**
     * Logs and prints e, then tests ApiException first so an existing one is returned unchanged.
     * An HTTP 401 becomes code -100 with a prompt to log in again, and any other HTTP status, such
     * as 500, becomes -5 with a server-connection prompt. An IOException gives -5 with a timeout
     * prompt, and anything else -5 with an unknown-error prompt.
     */
    public static ApiException fromThrowable(Throwable e) {
        ToastUtils.log("convertThrowable", "" + e.getMessage());
        e.printStackTrace();
        ApiException result;

        if (e instanceof ApiException) {
            result = (ApiException) e;
        } else if (e instanceof HttpException) {
            ErrorInfo info = new ErrorInfo();
            info.error = e.getMessage();
            if (((HttpException) e).code() == 401) {
                info.prompt = "身份验证过期，请重新登录";
                result = new ApiException(-100, info);
            } else {
                info.prompt = "服务器连接失败";
                result = new ApiException(-5, info);
            }
        } else if (e instanceof IOException) {
            ErrorInfo info = new ErrorInfo();
            info.error = e.getMessage();
            info.prompt = "网络超时，请重试";
            result = new ApiException(-5, info);
        } else {
            ErrorInfo info = new ErrorInfo();
            info.error = e.getMessage();
            info.prompt = "未知错误,请重试";
            result = new ApiException(-5, info);
        }
        return result;
    }
}
