/*
 * Shows chat messages as rows laid out either as the current user's own message or as another
 * person's. The constructor reads the saved mobile number once, and bind compares it with each
 * message's sender id to choose which of the two row sections is shown and filled. The message's
 * ISO sent-on time is reformatted for display. Rows are inflated from one layout and wrapped in a
 * ViewHolder whose fields ButterKnife fills.
 */
package com.talrolor.ayoblajar.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.AppDataManager;
import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.chat.SendChatMessage;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.util.JodaTimeUtil;

public class ChatItemAdapter extends SmartRecyclerAdapter<SendChatMessage> {
    @Override
    public int getRowLayoutId(int viewType) {
        return R.layout.chat_item;
    }

    /**
     * Flags exposed through the getters and setters below; bind does not read them.
     */
    boolean isTypeHidden;
    boolean isOfferHidden;
    private String userMobileNumber;

    private Context context;
    public DataManager dataManager = null;


    public ChatItemAdapter(Context context) {
        this.context = context;
        dataManager = new AppDataManager(context);
        // Read once with an empty default, so a later change to the saved number is not seen by
        // this adapter.
        userMobileNumber = dataManager.getSharedPreference().get("PREF_KEY_USER_MOBILE", "");
    }

    CollectionItemClickListener collectionItemClickListener;

    public void setIClickListener(CollectionItemClickListener cusClickListener) {
        this.collectionItemClickListener = cusClickListener;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, int position) {
        ChatItemAdapter.ViewHolder itemHolder = (ChatItemAdapter.ViewHolder) holder;
        SendChatMessage sendChatMessage = dataList.get(position);
        if (sendChatMessage != null) {
            // Both sections get a visibility on every bind because rows are recycled; setting only
            // one would keep the other's state from an earlier message.
            if (userMobileNumber.equals(sendChatMessage.getSenderId())) {
                //Current User
                itemHolder.llReceiver.setVisibility(View.GONE);
                itemHolder.llSender.setVisibility(View.VISIBLE);
                itemHolder.txtMessage.setText(sendChatMessage.getPayload());
                // The pattern yields the day, short month name, year and a 12-hour time with AM/PM
                // marker.
                String date = JodaTimeUtil.getInstance().fromISODateStrToString(sendChatMessage.getSentOn(), "dd MMM yyyy , hh:mm a");
                itemHolder.txtTime.setText(date);


            } else {
                itemHolder.llReceiver.setVisibility(View.VISIBLE);
                itemHolder.llSender.setVisibility(View.GONE);
                itemHolder.txtReceiverMessage.setText(sendChatMessage.getPayload());
                // Only the other person's name is shown; the sender name view is left as it is for
                // the user's own messages.
                itemHolder.txtReceiverName.setText(sendChatMessage.getSenderName());
                String date = JodaTimeUtil.getInstance().fromISODateStrToString(sendChatMessage.getSentOn(), "dd MMM yyyy , hh:mm a");
                itemHolder.txtReceiverTime.setText(date);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    public boolean isTypeHidden() {
        return isTypeHidden;
    }

    public void setTypeHidden(boolean typeHidden) {
        isTypeHidden = typeHidden;
    }

    public boolean isOfferHidden() {
        return isOfferHidden;
    }

    public void setOfferHidden(boolean offerHidden) {
        isOfferHidden = offerHidden;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_receiver)
        LinearLayout llReceiver;
        @BindView(R.id.ll_sender)
        LinearLayout llSender;
        @BindView(R.id.txt_sender_name)
        AppCompatTextView txtSenderName;
        @BindView(R.id.txt_message)
        AppCompatTextView txtMessage;
        @BindView(R.id.txt_time)
        AppCompatTextView txtTime;
        @BindView(R.id.txt_receiver_name)
        AppCompatTextView txtReceiverName;
        @BindView(R.id.txt_receiver_message)
        AppCompatTextView txtReceiverMessage;
        @BindView(R.id.txt_receiver_time)
        AppCompatTextView txtReceiverTime;


        public ViewHolder(View row) {
            super(row);
            // Fills the annotated fields through ChatItemAdapter$ViewHolder_ViewBinding, which
            // ButterKnife finds by class name.
            ButterKnife.bind(this, row);
        }
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, SendChatMessage sendChatMessage);
    }


}
