/*
 * Connects the views of SucessActivity's layout to that activity's fields and later disconnects
 * them, through ButterKnife's Unbinder contract. A constructor looks up each view by id under a
 * root view, which is the window's decor view unless another root is given. It writes each view
 * straight into the activity's fields, so the layout must already be inflated and every listed id
 * must exist with the stated type. unbind() nulls every field the constructor set and may run only
 * once, because the target reference is the flag that tells bound from cleared.
 */
package com.talrolor.ayoblajar.ui.collection;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrolor.ayoblajar.R;

public class SucessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null from construction until unbind(), after which
   * null marks the bindings as cleared.
   */
  private SucessActivity target;

  /**
   * Convenience constructor for an activity that binds against the whole window. It must run after
   * the activity's content view is set, or the required lookups fail for views not yet inflated.
   */
  public SucessActivity_ViewBinding(SucessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below uses findRequiredViewAsType, which throws if the id is absent under source
   * or the view is not of the given class; the quoted field name only labels that error. One
   * missing view therefore fails the whole binding rather than leaving a single field null.
   */
  public SucessActivity_ViewBinding(SucessActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'txtToolbarTitle'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The field name and the layout id differ here (txt_payment_option feeds txtPaymentMethod), so
    // a change to either side must be matched in this line and in the quoted label.
    target.txtPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txt_payment_option, "field 'txtPaymentMethod'", AppCompatTextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", AppCompatTextView.class);
    target.txtOrderDetail = Utils.findRequiredViewAsType(source, R.id.txt_order_detail, "field 'txtOrderDetail'", AppCompatTextView.class);
    target.txtOrderNumber = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'txtOrderNumber'", AppCompatTextView.class);
    target.lblOrderNumber = Utils.findRequiredViewAsType(source, R.id.lbl_order_number, "field 'lblOrderNumber'", AppCompatTextView.class);
    target.imgPaymentMethodIcon = Utils.findRequiredViewAsType(source, R.id.img_payment_method_icon, "field 'imgPaymentMethodIcon'", AppCompatImageView.class);
    target.copyAmount = Utils.findRequiredViewAsType(source, R.id.copy_amount, "field 'copyAmount'", AppCompatTextView.class);
    target.copyOrderNumber = Utils.findRequiredViewAsType(source, R.id.copy_order_number, "field 'copyOrderNumber'", AppCompatTextView.class);
    // Each provider section from here on binds a container layout, one or more title rows and one
    // WebView per title row, in matching order. Adding a row to the layout therefore needs its
    // title and its WebView added here and again in unbind().
    target.llPermata = Utils.findRequiredViewAsType(source, R.id.ll_permata, "field 'llPermata'", LinearLayout.class);
    target.llPermataTitle = Utils.findRequiredViewAsType(source, R.id.ll_permata_title, "field 'llPermataTitle'", LinearLayout.class);
    target.webviewPermata = Utils.findRequiredViewAsType(source, R.id.webview_permata, "field 'webviewPermata'", WebView.class);
    target.llGopay = Utils.findRequiredViewAsType(source, R.id.ll_gopay, "field 'llGopay'", LinearLayout.class);
    target.llGopayTitle = Utils.findRequiredViewAsType(source, R.id.ll_gopay_title, "field 'llGopayTitle'", LinearLayout.class);
    target.webviewGopay = Utils.findRequiredViewAsType(source, R.id.webview_gopay, "field 'webviewGopay'", WebView.class);
    target.llAlfamart = Utils.findRequiredViewAsType(source, R.id.ll_alfamart, "field 'llAlfamart'", LinearLayout.class);
    target.llAlfamartTitle = Utils.findRequiredViewAsType(source, R.id.ll_alfamart_title, "field 'llAlfamartTitle'", LinearLayout.class);
    target.webviewAlfamart = Utils.findRequiredViewAsType(source, R.id.webview_alfamart, "field 'webviewAlfamart'", WebView.class);
    target.llMandiri = Utils.findRequiredViewAsType(source, R.id.ll_mandiri, "field 'llMandiri'", LinearLayout.class);
    target.llmandiriTitle = Utils.findRequiredViewAsType(source, R.id.ll_mandiri_title, "field 'llmandiriTitle'", LinearLayout.class);
    target.webviewMandiri = Utils.findRequiredViewAsType(source, R.id.webview_mandiri, "field 'webviewMandiri'", WebView.class);
    target.llmandiriTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_mandiri_title1, "field 'llmandiriTitle1'", LinearLayout.class);
    target.webviewMandiri1 = Utils.findRequiredViewAsType(source, R.id.webview_mandiri1, "field 'webviewMandiri1'", WebView.class);
    target.llBNI = Utils.findRequiredViewAsType(source, R.id.ll_BNI, "field 'llBNI'", LinearLayout.class);
    target.llBNITitle1 = Utils.findRequiredViewAsType(source, R.id.ll_bni_title_1, "field 'llBNITitle1'", LinearLayout.class);
    target.llBNITitle2 = Utils.findRequiredViewAsType(source, R.id.ll_bni_title_2, "field 'llBNITitle2'", LinearLayout.class);
    target.llBNITitle3 = Utils.findRequiredViewAsType(source, R.id.ll_bni_title_3, "field 'llBNITitle3'", LinearLayout.class);
    target.webviewBni1 = Utils.findRequiredViewAsType(source, R.id.webview_bni_1, "field 'webviewBni1'", WebView.class);
    target.webviewBni2 = Utils.findRequiredViewAsType(source, R.id.webview_bni_2, "field 'webviewBni2'", WebView.class);
    target.webviewBni3 = Utils.findRequiredViewAsType(source, R.id.webview_bni_3, "field 'webviewBni3'", WebView.class);
    target.llBca = Utils.findRequiredViewAsType(source, R.id.ll_bca, "field 'llBca'", LinearLayout.class);
    target.llbca1Title = Utils.findRequiredViewAsType(source, R.id.ll_bca1_title, "field 'llbca1Title'", LinearLayout.class);
    target.llbca2Title = Utils.findRequiredViewAsType(source, R.id.ll_bca2_title, "field 'llbca2Title'", LinearLayout.class);
    target.llbca3Title = Utils.findRequiredViewAsType(source, R.id.ll_bca3_title, "field 'llbca3Title'", LinearLayout.class);
    target.webviewBca1 = Utils.findRequiredViewAsType(source, R.id.webview_bca1, "field 'webviewBca1'", WebView.class);
    target.webviewBca2 = Utils.findRequiredViewAsType(source, R.id.webview_bca2, "field 'webviewBca2'", WebView.class);
    target.webviewBca3 = Utils.findRequiredViewAsType(source, R.id.webview_bca3, "field 'webviewBca3'", WebView.class);
    // The hour, minute and second text views and their container make up the time display; here
    // they are bound like any other view and carry no timing logic.
    target.txtHour = Utils.findRequiredViewAsType(source, R.id.txt_hour, "field 'txtHour'", AppCompatTextView.class);
    target.txtMinute = Utils.findRequiredViewAsType(source, R.id.txt_minute, "field 'txtMinute'", AppCompatTextView.class);
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txtSecond'", AppCompatTextView.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'llTimer'", LinearLayout.class);
    target.llPaymentInformation = Utils.findRequiredViewAsType(source, R.id.ll_payment_information, "field 'llPaymentInformation'", LinearLayout.class);
    target.txtUserEmailId = Utils.findRequiredViewAsType(source, R.id.txt_user_email_id, "field 'txtUserEmailId'", AppCompatTextView.class);
    target.llPaymentByCreditOrCash = Utils.findRequiredViewAsType(source, R.id.ll_payment_by_credit_or_cash, "field 'llPaymentByCreditOrCash'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.llBillKey = Utils.findRequiredViewAsType(source, R.id.ll_bill_key, "field 'llBillKey'", LinearLayout.class);
    target.txtBillKey = Utils.findRequiredViewAsType(source, R.id.txt_bill_key, "field 'txtBillKey'", AppCompatTextView.class);
    target.copyBillKey = Utils.findRequiredViewAsType(source, R.id.copy_bill_key, "field 'copyBillKey'", AppCompatTextView.class);
  }

  /**
   * Clears the activity's references to its views so they are no longer held through these fields.
   * After this, every bound field reads null, and code that touches them must expect that.
   */
  @Override
  public void unbind() {
    SucessActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the fields, so this instance no longer
    // keeps the activity reachable either.
    this.target = null;

    // This list mirrors the constructor one for one. A field added there but not nulled here would
    // keep its view reachable from the activity after unbind.
    target.imgBack = null;
    target.txtToolbarTitle = null;
    target.progressBar = null;
    target.txtPaymentMethod = null;
    target.txtAmount = null;
    target.txtOrderDetail = null;
    target.txtOrderNumber = null;
    target.lblOrderNumber = null;
    target.imgPaymentMethodIcon = null;
    target.copyAmount = null;
    target.copyOrderNumber = null;
    target.llPermata = null;
    target.llPermataTitle = null;
    target.webviewPermata = null;
    target.llGopay = null;
    target.llGopayTitle = null;
    target.webviewGopay = null;
    target.llAlfamart = null;
    target.llAlfamartTitle = null;
    target.webviewAlfamart = null;
    target.llMandiri = null;
    target.llmandiriTitle = null;
    target.webviewMandiri = null;
    target.llmandiriTitle1 = null;
    target.webviewMandiri1 = null;
    target.llBNI = null;
    target.llBNITitle1 = null;
    target.llBNITitle2 = null;
    target.llBNITitle3 = null;
    target.webviewBni1 = null;
    target.webviewBni2 = null;
    target.webviewBni3 = null;
    target.llBca = null;
    target.llbca1Title = null;
    target.llbca2Title = null;
    target.llbca3Title = null;
    target.webviewBca1 = null;
    target.webviewBca2 = null;
    target.webviewBca3 = null;
    target.txtHour = null;
    target.txtMinute = null;
    target.txtSecond = null;
    target.llTimer = null;
    target.llPaymentInformation = null;
    target.txtUserEmailId = null;
    target.llPaymentByCreditOrCash = null;
    target.nsv = null;
    target.llBillKey = null;
    target.txtBillKey = null;
    target.copyBillKey = null;
  }
}
