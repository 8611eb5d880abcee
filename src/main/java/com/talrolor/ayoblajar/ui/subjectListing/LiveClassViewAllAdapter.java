/*
 * Lists live classes grouped by subject, where each row shows a subject name and holds its own
 * SmartRecyclerView for that subject's classes. The adapter does not fill the inner list itself.
 * It hands the inner view and the subject's Content list to the listener set through
 * setIClickListener, which decides how the nested list is bound. The row layout, holder creation
 * and per-position binding are hooks of the base adapter.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.Content;
import com.talrolor.ayoblajar.ui.subjectListing.LiveClassViewAll.LiveClassHashMap;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;
import com.talrolor.ayoblajar.ui.recyclerview.views.SmartRecyclerView;

import java.util.List;

public class LiveClassViewAllAdapter extends SmartRecyclerAdapter<LiveClassHashMap> {

    boolean isTypeHidden;
    boolean isOfferHidden;
    CollectionItemClickListener collectionItemClickListener;

    public void setIClickListener(CollectionItemClickListener collectonCllickListerner) {
        this.collectionItemClickListener = collectonCllickListerner;
    }


    public LiveClassViewAllAdapter(Context context) {
        this.context = context;
    }

    private Context context;

    /**
     * Callback that fills a row's inner list with that row's Content items.
     */
    public interface CollectionItemClickListener {
        void bindRecyclerLiveClassData(SmartRecyclerView smartRecyclerView, List<Content> list);

    }


    @Override
    public void bind(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder mHolder = (ViewHolder) holder;

        final LiveClassHashMap classRoomMap = dataList.get(position);
        if (classRoomMap != null) {

            mHolder.txtSubjectName.setText(classRoomMap.getSubject());
            // The listener must be set before any row with a non-null content list binds, or this
            // call throws a NullPointerException. A null list leaves the inner view showing
            // whatever it showed before.
            if (classRoomMap.getContentList() != null) {
                collectionItemClickListener.bindRecyclerLiveClassData(mHolder.rvLiveClassroom, classRoomMap.getContentList());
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

    @Override
    public int getRowLayoutId(int position) {
        return R.layout.activity_live_class_view_all;
    }

    /**
     * Holder for the subject title and the nested list, bound by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_subject_title)
        AppCompatTextView txtSubjectName;
        @BindView(R.id.rv_live_classroom)
        SmartRecyclerView rvLiveClassroom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
