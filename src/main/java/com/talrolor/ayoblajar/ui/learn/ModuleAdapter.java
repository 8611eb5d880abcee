/*
 * Shows a list of Module items as rows of the item_module layout and passes row taps to a listener
 * the caller supplies. The base SmartRecyclerAdapter holds dataList. getRowLayoutId picks the
 * layout, getViewHolder wraps each inflated row in a ViewHolder whose views ButterKnife fills, and
 * bind copies the caption and sets the click handler. setIClickListener has to be called before
 * the first tap, because the handler calls the listener without a null check.
 */
package com.talrolor.ayoblajar.ui.learn;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.channel.Module;
import com.talrolor.ayoblajar.ui.recyclerview.adapters.SmartRecyclerAdapter;

public class ModuleAdapter extends SmartRecyclerAdapter<Module> {

    private Context context;

    /**
     * Holds the five row views, and its constructor binds them through
     * ModuleAdapter$ViewHolder_ViewBinding, so every field is set before bind uses it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_module)
        AppCompatImageView imgModule;
        @BindView(R.id.txt_module_title)
        AppCompatTextView txtModuleTitle;
        @BindView(R.id.ll_module_download)
        LinearLayout llModuleDownload;
        @BindView(R.id.ll_module_book)
        LinearLayout llModuleBook;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CollectionItemClickListener {
        void onClickAction(View view, Module module);
    }

    CollectionItemClickListener collectionItemClickListener;

    boolean isTypeHidden;
    boolean isOfferHidden;

    private boolean isTotalViewHidden;

    public ModuleAdapter(Context context) {
        this.context = context;
    }


    public void setIClickListener(CollectionItemClickListener collectionItemClickListener) {
        this.collectionItemClickListener = collectionItemClickListener;
    }


    @Override
    public void bind(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        ViewHolder viewHolder = (ViewHolder) recyclerViewHolder;
        Module module = dataList.get(position);
        if (module != null) {
            if (module.getCaption() != null) {
                viewHolder.txtModuleTitle.setText(module.getCaption());
            }
            // The handler captures this row's module, so a tap reports the module bound at that
            // moment. Replacing the listener on every bind makes a reused row report its newest
            // module.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectionItemClickListener.onClickAction(v, module);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, int i) {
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

    public void setTotalViewHidden(boolean totalViewHidden) {
        this.isTotalViewHidden = totalViewHidden;
    }

    @Override
    public int getRowLayoutId(int i) {
        return R.layout.item_module;
    }


}
