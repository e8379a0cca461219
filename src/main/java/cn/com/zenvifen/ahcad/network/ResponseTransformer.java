/*
 * Turns a raw response stream into one that emits only successful responses and fails with an
 * ApiException otherwise.
 */
package cn.com.zenvifen.ahcad.network;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import cn.com.zenvifen.ahcad.model.AHCBaseResponse;

public class ResponseTransformer<T> {
    /**
     * Handed to each response's setModel before the success check runs.
     */
    Class<T> responseClass;

    public ResponseTransformer(Class<T> responseClass) {
        this.responseClass = responseClass;
    }

    public Observable<AHCBaseResponse<T>> transform(Observable<AHCBaseResponse<T>> observable) {
        // The request is subscribed on a new thread and downstream work runs on the io scheduler;
        // upstream errors such as HTTP or IO failures pass through flatMap untouched and are not
        // converted here.
        return observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .flatMap(new Function<AHCBaseResponse<T>, Observable<AHCBaseResponse<T>>>() {
                    @Override
                    public Observable<AHCBaseResponse<T>> apply(AHCBaseResponse<T> response) {
                        response.setModel(responseClass);
                        if (!response.isSuccess()) {
                            ApiException.ErrorInfo info = new ApiException.ErrorInfo();
                            info.error = response.msg.error;
                            info.prompt = response.msg.prompt;
                            // A failed response becomes an error carrying its retcode as the code
                            // plus the server's error and prompt texts, so msg must be non-null on
                            // this path.
                            return Observable.error(new ApiException(response.retcode, info));
                        }
                        return Observable.just(response);
                    }
                });
    }
}
