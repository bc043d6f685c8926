package adstandin;

import android.content.Context;
import android.view.View;

/**
 * Stand-in: what the ad networks' banner views share here, an empty view 50dp tall, as a banner is.
 */
public class BannerStandIn extends View {
    public BannerStandIn(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }
}
