/*
 * Pager adapter that turns a list of banner Content items into one image page each and routes a
 * tap on a page to a screen chosen by the item's link value. instantiateItem inflates the slide
 * layout, loads the first mobile banner URL with rounded corners, attaches the click handler and
 * adds the view to the ViewPager; destroyItem removes that view, and isViewFromObject works
 * because the page view is itself the key object. Taps go to BannerDescriptionWebviewActivity for
 * "INFORMATIVE", FreeTrialActivity for "FREETRIAL" and QuizInfoActivity for any other non-empty
 * link, passing description, testId and the image URL as extras where the target reads them.
 */
package com.talrolor.ayoblajar.ui.subjectListing;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.talrolor.ayoblajar.R;
import com.talrolor.ayoblajar.data.network.model.banner.Content;
import com.talrolor.ayoblajar.ui.freeTrial.FreeTrialActivity;
import com.talrolor.ayoblajar.ui.quiz.QuizInfoActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The constructor replaces this with the caller's list reference, so later changes to that
     * list show up here once the pager is told to refresh.
     */
    private List<Content> listContent = new ArrayList<Content>();

    public BannerViewPagerAdapter(Context context, List<Content> listContent) {
        this.context = context;
        this.listContent = listContent;
    }

    @Override
    public int getCount() {
        // One page per Content entry, including entries that are null.
        return listContent.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as the key, so identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        View v;
        // The inflater is fetched again on each call and overwrites this field.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the ViewPager attaches it further down.
        v = layoutInflater.inflate(R.layout.custom_image_slider, null);
        ShapeableImageView imageView = (ShapeableImageView) v.findViewById(R.id.imageView);

            // Four checks (item, banner list, non-empty list, first entry) guard the get(0) read;
            // if any fails the page stays without an image or rounded corners.
            if(listContent.get(position)!=null&&listContent.get(position).getMobBanner()!=null
                    &&listContent.get(position).getMobBanner().size()>0&&listContent.get(position).getMobBanner().get(0)!=null){
                float radius = context.getResources().getDimension(R.dimen.banner_corner_radius);
                imageView.setShapeAppearanceModel(
                        imageView.getShapeAppearanceModel()
                                .toBuilder()
                                .setAllCorners(CornerFamily.ROUNDED, radius)
                                .build());
                Picasso.with(context).load(listContent.get(position).getMobBanner().get(0)).into(imageView);
            }


            // The listener captures position and reads the list at click time, so it acts on
            // whatever item occupies that slot when tapped.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A null item, null link or empty link makes the tap do nothing.
                    if(listContent.get(position)!=null&&listContent.get(position).getLink()!=null&&!listContent.get(position).getLink().isEmpty()){
                        // Case-sensitive match: "informative" would not match and would fall to
                        // the quiz branch.
                        if(listContent.get(position).getLink().equals("INFORMATIVE")){

                            Intent intent = new Intent(context, BannerDescriptionWebviewActivity.class);
                            intent.putExtra("description",listContent.get(position).getDescription());
                            if(listContent.get(position).getMobBanner()!=null&&listContent.get(position).getMobBanner().size()>0&&listContent.get(position).getMobBanner().get(0)!=null){
                                // The "imagUrl" key matches the one
                                // BannerDescriptionWebviewActivity reads; it is left out when
                                // there is no usable banner URL.
                                intent.putExtra("imagUrl",listContent.get(position).getMobBanner().get(0));
                            }
                            context.startActivity(intent);

                        }else if(listContent.get(position).getLink().equals("FREETRIAL")){
                            // The free-trial screen gets no extras from the banner.
                            Intent intent = new Intent(context, FreeTrialActivity.class);
                            context.startActivity(intent);
                        } else {
                            // Reached by any non-empty link other than the two names above,
                            // carrying the test id as well as the description.
                            Intent intent = new Intent(context, QuizInfoActivity.class);
                            intent.putExtra("description",listContent.get(position).getDescription());
                            intent.putExtra("testId",listContent.get(position).getTestId());
                            if(listContent.get(position).getMobBanner()!=null&&listContent.get(position).getMobBanner().size()>0&&listContent.get(position).getMobBanner().get(0)!=null){
                                intent.putExtra("imagUrl",listContent.get(position).getMobBanner().get(0));
                            }
                            context.startActivity(intent);
                        }
                    }

                }
            });


        ViewPager vp = (ViewPager) container;
        // The returned view is the key object that comes back to isViewFromObject and destroyItem.
        vp.addView(v, 0);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View v = (View) object;
        // Undoes the addView from instantiateItem for a page the pager drops.
        vp.removeView(v);
    }
}
