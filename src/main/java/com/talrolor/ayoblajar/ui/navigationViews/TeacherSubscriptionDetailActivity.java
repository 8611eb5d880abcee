/*
 * Shows the details of one purchase, either a private-tutor order or a course payment, depending
 * on which Serializable extra the launching Intent carries. onCreate sets the layout, then init
 * binds views, reads stored user values and fills the screen from the extra, and inListner then
 * wires the back image and the buy button. A tutor order, under key item, wins when both extras
 * are present and enables a button that opens the tutor's detail page. A PaymentContent, under key
 * PaymentContent, hides that button. With neither extra the views keep their layout defaults.
 */
package com.talrolor.ayoblajar.ui.navigationViews;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentContent;
import com.talrolor.ayoblajar.data.network.model.payment.Item;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.Timeslot;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.Content;
import com.talrolor.ayoblajar.ui.techer.TutorDetailPageActivity;
import com.talrolor.ayoblajar.util.JodaTimeUtil;
import com.talrolor.ayoblajar.util.MyUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeacherSubscriptionDetailActivity extends FragmentActivity {

    public static final String TAG = "TeacherSubscriptionDetail";

    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.txt_toolbar_title)
    AppCompatTextView txtToolbarTitle;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    @BindView(R.id.img_payment_method_icon)
    AppCompatImageView imgPaymentMethodIcon;
    @BindView(R.id.txt_teacher_name)
    AppCompatTextView txtTeacherName;
    /**
     * Holds the joined timeslot schedule for a tutor order, or the purchase date for a payment,
     * and lblTimeDate is relabelled to match.
     */
    @BindView(R.id.txt_timeslot)
    AppCompatTextView txtTimeDate;
    @BindView(R.id.lbl_time_date)
    AppCompatTextView lblTimeDate;
    @BindView(R.id.txt_classname_subjectname)
    AppCompatTextView txtClassnameSubjectname;
    @BindView(R.id.txt_paymentType)
    AppCompatTextView txtPaymentType;
    @BindView(R.id.txt_payable_amount)
    AppCompatTextView txtPayableAmount;
    @BindView(R.id.txt_price)
    AppCompatTextView txtPrice;
    @BindView(R.id.lbl_price_with_itemcount)
    AppCompatTextView lblPriceWithItemcount;
    @BindView(R.id.txt_discount_amount)
    AppCompatTextView txtDiscountAmount;
    @BindView(R.id.lbl_discount)
    AppCompatTextView lblDiscount;
    @BindView(R.id.lbl_kelas_mapel)
    AppCompatTextView lblKelasMapel;
    @BindView(R.id.txt_order_id)
    AppCompatTextView txtOrderId;
    @BindView(R.id.txt_order_date)
    AppCompatTextView txtOrderDate;
    @BindView(R.id.txt_login_user_mobile)
    AppCompatTextView txtLoginMobile;
    @BindView(R.id.txt_order_status)
    AppCompatTextView txtOrderStatus;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.btn_buy_now)
    AppCompatButton btnBuyNow;
    public DataManager dataManager = null;

    private Context context = null;
    private String userName;
    private String userEmail;
    private PaymentContent paymentContent;
    private String userId;
    private String orderId;
    private String orderNumber;

    List<Item> listItem;

    private List<PaymentModel> paymentModelNewList;
    private String domain;
    private String mongoId;
    private String userProfileId;

    private Content teacherPaymentOrderDetail;
    /**
     * The tutor order read from the item extra. When it is non-null, init takes the tutor branch
     * and the buy button is shown.
     */
    private Content item;


    String currencyCode = "Rp";
    private double netCalculatedPaymentAmount;
    double netPaymentAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_subscription_detail);
        init();
        inListner();
    }

    private void inListner() {

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tutor detail page with the order's system user id under key id.
                // Nothing happens for a payment, where the button is also hidden.
                if (item != null) {
                    Intent intent = new Intent(TeacherSubscriptionDetailActivity.this, TutorDetailPageActivity.class);
                    intent.putExtra("id", item.getSystemUserId());
                    startActivity(intent);
                }
            }
        });
    }

    private void init() {
        // Binding must precede every view access below and in inListner, which runs after init.
        ButterKnife.bind(this);
        context = this;
        dataManager = new AppDataManager(this);
        dataManager.setBaseUrl();

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Each extra is cast from Serializable, so a value of another type would throw
            // ClassCastException.
            item = (Content) getIntent().getExtras().getSerializable("item");
            paymentContent = (PaymentContent) getIntent().getExtras().getSerializable("PaymentContent");
        }

        // Stored values default to the empty string when absent.
        domain = dataManager.getSharedPreference().get("PREF_KEY_DOMAIN", "");
        userId = dataManager.getSharedPreference().get("PREF_KEY_USER_ID", "");
        userName = dataManager.getSharedPreference().get("PREF_KEY_USER_NAME", "");
        userEmail = dataManager.getSharedPreference().get("PREF_KEY_USER_EMAIL", "");
        mongoId = dataManager.getSharedPreference().get("PREF_KEY_MONGO_ID", "");
        userProfileId = dataManager.getSharedPreference().get("PREF_KEY_USER_PROFILE_ID", "");

        if (item != null) {

            txtToolbarTitle.setText("Detail Tutor Pribadi");
            lblTimeDate.setText("Jadwal");
            txtTeacherName.setText( "Tutor Pribadi: " +item.getTeacherName());
            btnBuyNow.setVisibility(View.VISIBLE);

            // Both names are needed. For course A and subject B the text is A,B with no space;
            // otherwise the layout text stays.
            if (item.getCourseName() != null && item.getSubjectName() != null)
                txtClassnameSubjectname.setText(item.getCourseName() + "," + item.getSubjectName());

            if (item.getPaymentModeName() != null) {
                txtPaymentType.setText(item.getPaymentModeName().toString());
            }

            txtOrderId.setText(item.getOrderNumber());


            txtOrderStatus.setText(item.getOrderStatus());
            // Same rule as the list rows: paid or CONFIRMED in any case gets btn_status, and every
            // other status gets the gray background.
            if (item.getOrderStatus().equalsIgnoreCase("paid") || item.getOrderStatus().equalsIgnoreCase("CONFIRMED")) {
                txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_status));
            } else {
                txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_status_gray));
            }

            // The image loads only for a non-empty URL. White shows while loading and on error,
            // and clipping to the outline keeps the image inside the view's background shape.
            if (item.getBackgroundImageUrl() != null && !TextUtils.isEmpty(item.getBackgroundImageUrl().toString())) {
                Picasso.with(context).load(item.getBackgroundImageUrl().toString()).placeholder(R.color.white).error(R.color.white).into(imgPaymentMethodIcon);
                imgPaymentMethodIcon.setClipToOutline(true);
            }

            StringBuilder builder = new StringBuilder();
            // Formatted now but shown only after the schedule, and only if non-null.
            String orderDate = JodaTimeUtil.getInstance().fromISODateStrToString(item.getCreatedOn(), "dd MMM yyyy");
            // Builds the schedule: each weekday name is written once, at its first slot, followed
            // by the slot times joined with a spaced comma. With N as a day's name, slots at 9:05
            // and 14:30 on that day give N : 9:05 , 14:30, and the hour is not padded.
            if (item.getTimeslot() != null && item.getTimeslot().size() > 0) {
                for (int i = 0; i < item.getTimeslot().size(); i++) {
                    // The check is a substring search over the text built so far, so a day already
                    // present is not labelled again.
                    if (!builder.toString().contains(MyUtil.getWeekDayNameinBahasa(item.getTimeslot().get(i).getWeekDayName()))) {
                        builder.append(MyUtil.getWeekDayNameinBahasa(item.getTimeslot().get(i).getWeekDayName()))
                                .append(" : ");
                    }
                    builder.append(item.getTimeslot().get(i).getSessionStartHour());
                    builder.append(":");
                    if (item.getTimeslot().get(i).getSessionStartMinutes() != null) {
                        // Minutes under 10 get a leading zero, so 5 becomes 05, and missing
                        // minutes show as 00.
                        if (item.getTimeslot().get(i).getSessionStartMinutes() < 10) builder.append("0");
                        builder.append(item.getTimeslot().get(i).getSessionStartMinutes());
                    } else {
                        builder.append("00");
                    }
                    // No separator follows the last slot.
                    if (i != item.getTimeslot().size() - 1) {
                        builder.append(" , ");
                    }
                }
                // Set only for a non-empty timeslot list; otherwise the view keeps its layout
                // text.
                txtTimeDate.setText(builder.toString());
            }
            if (orderDate != null) {
                txtOrderDate.setText(orderDate);
            }

        } else if (paymentContent != null) {
            // Course-payment branch, reached only without a tutor order.
            txtToolbarTitle.setText(context.getResources().getString(R.string.detail_bimbel));
            lblTimeDate.setText(context.getResources().getString(R.string.purchase_date));
            txtTeacherName.setText(paymentContent.getItemName());
            btnBuyNow.setVisibility(View.GONE);
            // Only this branch relabels lblKelasMapel; the tutor branch keeps the layout label.
            lblKelasMapel.setText("Kelas");
            // Only the first content's name is shown, and an empty or null list clears the text.
            if (paymentContent.getContents() != null && paymentContent.getContents().size() > 0) {
                txtClassnameSubjectname.setText(paymentContent.getContents().get(0).getName());
            } else {
                txtClassnameSubjectname.setText("");
            }
            if (paymentContent.getPaymentModeName() != null)
                txtPaymentType.setText(paymentContent.getPaymentModeName());

            txtOrderId.setText(paymentContent.getOrderNumber());

            txtOrderStatus.setText(paymentContent.getOrderStatus());
            if (paymentContent.getOrderStatus().equalsIgnoreCase("paid") || paymentContent.getOrderStatus().equalsIgnoreCase("CONFIRMED")) {
                txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_status));
            } else {
                txtOrderStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_status_gray));
            }

            String paymentDate = JodaTimeUtil.getInstance().fromISODateStrToString(paymentContent.getCreatedOn(), "dd MMM yyyy");
            // The format puts a space before the date, and a null date would show as null.
            txtTimeDate.setText(String.format(" %s", paymentDate));
        }
    }

    public void onToast(String msg) {
        // The message is prefixed with a space and shown briefly from the stored context.
        Toast.makeText(this.context, " " + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * title is read inside the listener, which Java allows because the parameter is never
     * reassigned.
     */
    private void callDialog(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A title containing Oops..! only closes the dialog. Any other title also
                        // closes this screen and opens MySubscriptionPlanActivity.
                        if (title.contains("Oops..!")) {
                            dialog.dismiss();
                        } else {
                            finish();
                            dialog.dismiss();
                            startActivity(new Intent(TeacherSubscriptionDetailActivity.this, MySubscriptionPlanActivity.class));
                        }
                    }
                })
                .show();

    }

    public void showLoading() {
        // The null check lets these run before binding, when progressBar is still null.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Empty override, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
