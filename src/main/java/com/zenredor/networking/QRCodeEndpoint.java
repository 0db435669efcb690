/*
 * Requests the scan id that belongs to the user's QR code in a given container. The id is posted
 * with that container in QRCodeScanIdReturnedEvent. Any failure posts ApiCallFailedEvent tagged
 * TAG_GET_QR_CODE_SCAN_ID. The instance holds no state besides the singleton reference.
 */
package com.zenredor.networking;

import at.intros.api.RestCallback;
import at.intros.api.models.newlogin.BodyResponseQRCodeScanId;

import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.QRCodeScanIdReturnedEvent;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the user's own QR scan id and reports it through EventBus.
 */
public class QRCodeEndpoint {

    public static final String TAG_GET_QR_CODE_SCAN_ID = "TAG_GET_QR_CODE_SCAN_ID";

    private static QRCodeEndpoint instance;

    private QRCodeEndpoint() {
    }

    /**
     * Lazily creates the single instance without locking; the first caller creates it.
     */
    public static QRCodeEndpoint getInstance() {
        if (instance == null)
            instance = new QRCodeEndpoint();
        return instance;
    }

    /**
     * The event carries the container the id was asked for, so a subscriber can drop an answer
     * that arrives after a container switch.
     */
    public void getQRCodeScanId(final long containerId) {
        RetrofitApiWrapper.getInstance().getQRCodeScanId(containerId, new RestCallback<BodyResponseQRCodeScanId>() {
            @Override
            public void onSuccess(BodyResponseQRCodeScanId body) {
                // A missing answer body still posts the success event, with a null scan id, so
                // subscribers must handle null.
                EventBus.getDefault().post(new QRCodeScanIdReturnedEvent(containerId, body != null ? body.getScanId() : null));
            }

            @Override
            public void onError(int errorCode, String message) {
                // Server errors and network errors post the same tagged event, so subscribers
                // cannot tell them apart.
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_QR_CODE_SCAN_ID));
            }

            @Override
            public void onNetworkError(Throwable t) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_QR_CODE_SCAN_ID));
            }
        });
    }
}
