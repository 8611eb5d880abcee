package com.talrolor.ayoblajar.ui.onDemind;

import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

/**
 * Callbacks of OnDemindPresenter: the subject's chapters, its exam-preparation tests, messages
 * and the network sheet for errors 410 and 430.
 */
public interface OnDemindMvpView extends MvpView {
    void onToast(String message);

    void onChannelResponse(ChannelResponse channelResponse);

    void onFindCertificateResponse(CertificateTestResponse certificateTestResponse);

    void checkInternetConnection();
}
