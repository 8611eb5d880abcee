/*
 * Callbacks the presenter uses to reach the level screen: a toast for flagged responses and the
 * found-test response.
 */
package com.talrolor.ayoblajar.ui.CertificateTest;

import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.ui.base.MvpView;

public interface CertificateTestMvpView extends MvpView {

    void onToast(String liked);

    void onFindCertificateResponse(CertificateTestResponse certificateTestResponse);
}
