/*
 * Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview), which no registry here
 * serves: a dimmed overlay over the activity with a hint text and a dismiss text, taken away by a
 * touch. The Builder holds the called members only.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {

    private View target;
    private boolean dismissOnTouch;
    private CharSequence contentText = "";
    private CharSequence dismissText = "";

    public MaterialShowcaseView(Activity activity) {
        super(activity);
    }

    public static class Builder {

        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            view.dismissText = dismissText;
            return this;
        }

        public Builder setContentText(CharSequence contentText) {
            view.contentText = contentText;
            return this;
        }

        /**
         * This does nothing here, while the library fades the overlay in.
         */
        public Builder useFadeAnimation() {
            return this;
        }

        public MaterialShowcaseView show() {
            // No shape is cut out around the target here, unlike the library's highlight.
            view.setBackgroundColor(Color.argb(200, 0, 0, 0));
            TextView hint = new TextView(activity);
            hint.setTextColor(Color.WHITE);
            hint.setText(view.contentText + "\n\n" + view.dismissText);
            int[] location = new int[2];
            if (view.target != null) {
                view.target.getLocationInWindow(location);
            }
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
            params.topMargin = location[1] + (view.target != null ? view.target.getHeight() : 0);
            params.leftMargin = location[0];
            view.addView(hint, params);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dismiss text is not a button here, unlike the library's, so with this
                    // flag off nothing removes the overlay.
                    if (view.dismissOnTouch) {
                        ((ViewGroup) v.getParent()).removeView(v);
                    }
                }
            });
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return view;
        }
    }
}
