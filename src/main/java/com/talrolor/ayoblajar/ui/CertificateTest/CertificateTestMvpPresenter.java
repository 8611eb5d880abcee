/*
 * Contract for the level screen's presenter: a single call that requests a subject's multilevel
 * test from prepared parameters.
 */
package com.talrolor.ayoblajar.ui.CertificateTest;

import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.ui.base.MvpPresenter;

public interface CertificateTestMvpPresenter<V extends CertificateTestMvpView> extends MvpPresenter<V>{

  void findCertificateTest(CertificateTestParams certificateTestParams);

}
