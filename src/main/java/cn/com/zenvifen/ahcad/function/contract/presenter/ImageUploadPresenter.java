/*
 * Runs each image string through Base64Encoder off the main thread, then uploads all the results
 * in one request and reports to an UploadImagesView. encodeImages is the entry point: it encodes
 * the items in order and collects the results in a local list. When encoding completes, it hands
 * that list to uploadImages. Upload callbacks run on the main thread and end the upload loading
 * state on success or on error.
 */
package cn.com.zenvifen.ahcad.function.contract.presenter;

import cn.com.zenvifen.ahcad.api2.CommonApi;
import cn.com.zenvifen.ahcad.function.base.presenter.PresenterHolder;
import cn.com.zenvifen.ahcad.function.contract.view.UploadImagesView;
import cn.com.zenvifen.ahcad.model.AHCBaseResponse;
import cn.com.zenvifen.ahcad.model.common.UploadImagesResModel;
import cn.com.zenvifen.ahcad.network.ApiException;
import cn.com.zenvifen.ahcad.util.Base64Encoder;
import cn.com.zenvifen.ahcad.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片Presenter
 */

public class ImageUploadPresenter extends PresenterHolder {

    private UploadImagesView view;
    private CommonApi uploadApi;

    public ImageUploadPresenter(UploadImagesView view, CommonApi uploadApi) {
        this.view = view;
        this.uploadApi = uploadApi;
    }

    /**
     * Called only from the onComplete of encodeImages, which runs on an io thread. observeOn moves
     * the callbacks to the main thread before the view is touched.
     */
    private void uploadImages(final List<String> encodedImages) {
        uploadApi.uploadImages(encodedImages).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AHCBaseResponse<UploadImagesResModel>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(AHCBaseResponse<UploadImagesResModel> response) {
                // A reply without a model is reported as an error with its retcode and prompt
                // instead of being passed on.
                if (response != null && response.model != null) {
                    view.onImagesUploaded(response.model);
                } else {
                    view.showError(response.retcode, response.msg.prompt);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                final ApiException error = ApiException.fromThrowable(throwable);
                if (view != null) {
                    view.showError(error.getCode(), error.getInfo().prompt);
                    view.hideUploadLoading();
                }
            }

            @Override
            public void onComplete() {
                if (view != null) {
                    view.hideUploadLoading();
                }
            }

        });
    }

    /**
     * Shows loading before encoding starts. An empty originImages list completes at once, so an
     * empty list is uploaded.
     */
    public void encodeImages(List<String> originImages) {
        if (view != null) {
            view.showLoading();
        }
        // Filled only in onNext and read in onComplete. Rx delivers these calls one at a time, so
        // the list is fully built when uploadImages runs.
        final List<String> encodedImages = new ArrayList<>();
        // Iteration starts on a new thread and encoding runs on io. concatMap keeps the output in
        // input order, so the list matches the order of originImages.
        Observable.fromIterable(originImages).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .concatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String rawStr) throws Exception {
                return Observable.just(Base64Encoder.encode(rawStr));
            }
        }).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String encodeStr) {
                ToastUtils.log("test", "image_base64_list:" + encodedImages.size());
                if (encodeStr != null) {
                    encodedImages.add(encodeStr);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (view != null) {
                    // An encoding failure shows code -1 with a fixed message and ends the upload
                    // loading state. No upload is made.
                    view.showError(-1, "图片转化失败");
                    view.hideUploadLoading();
                }
            }

            @Override
            public void onComplete() {
                uploadImages(encodedImages);
            }

        });
    }

}
