/*
 * Reads and writes a container's contact-sharing setup through the Retrofit wrapper, using static
 * methods and no instance state. Each method reports on the default EventBus: success posts an
 * event with the saved value or the received configuration, while an API or network error posts an
 * ApiCallFailedEvent tagged with one of the two constants.
 */
package com.zenredor.networking;

import at.intros.api.RestCallback;
import at.intros.api.models.ContactSharing;
import at.intros.api.models.contactsharing.ContainerConfigResponse;

import com.zenredor.App;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.onboarding.ContactSharingInfoSavedEvent;
import com.zenredor.eventbus.onboarding.ContactSharingSettingsReceivedEvent;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import org.greenrobot.eventbus.EventBus;

public class OnboardingMetadataEndpoint {

    /**
     * Tags carried by ApiCallFailedEvent so subscribers can tell a failed read from a failed save.
     */
    public static final String TAG_GET_CONTACT_SHARING = "TAG_GET_CONTACT_SHARING";
    public static final String TAG_SET_CONTACT_SHARING = "TAG_SET_CONTACT_SHARING";

    /**
     * method that stores the given contact sharing info in the API and raises a ContactSharingInfoSavedEvent after a successful operation
     * @param contactSharingValue
     */
    public static void setContactSharingInfo(final ContactSharing contactSharingValue){
        RetrofitApiWrapper.getInstance().setContactSharingInfo(App.getInstance().getCurrentContainerId(), contactSharingValue, new RestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The event carries the value that was sent; the response string is ignored.
                EventBus.getDefault().post(new ContactSharingInfoSavedEvent(contactSharingValue));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_SET_CONTACT_SHARING));
            }

            @Override
            public void onNetworkError(Throwable e) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_SET_CONTACT_SHARING));
            }
        });
    }
    
    public static void getContainerConfig() {
        // The configuration is looked up by the current container's name with every space
        // character removed, e.g. "Summer Camp" becomes "SummerCamp"; unlike
        // setContactSharingInfo, the container id is not used.
        RetrofitApiWrapper.getInstance().getContainerConfig(App.getInstance().getCurrentContainerName().replace(" ", ""), new RestCallback<ContainerConfigResponse>() {

            @Override
            public void onSuccess(ContainerConfigResponse containerConfigResponse) {
                EventBus.getDefault().post(new ContactSharingSettingsReceivedEvent(containerConfigResponse));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_CONTACT_SHARING));
            }

            @Override
            public void onNetworkError(Throwable e) {
                EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_CONTACT_SHARING));
            }
        });
    }
}
