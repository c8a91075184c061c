/*
 * Binding for the premium screen. Holds the month and year price texts, their labels and the two
 * plan layouts as final fields set once at construction. Declares six click setters (month, year,
 * continue, check now, info, close) that the subclass attaches to views it finds by id.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPremiumActivityBinding extends ViewDataBinding {
    public final TextView tvMonthPrice;
    public final TextView tvYearPrice;
    public final TextView tvMonthly;
    public final TextView tvYearly;
    public final View loutMonth;
    public final View loutYear;

    protected ActivityPremiumActivityBinding(DataBindingComponent component, View root, TextView tvMonthPrice, TextView tvYearPrice, TextView tvMonthly, TextView tvYearly, View loutMonth, View loutYear) {
        super(component, root);
        this.tvMonthPrice = tvMonthPrice;
        this.tvYearPrice = tvYearPrice;
        this.tvMonthly = tvMonthly;
        this.tvYearly = tvYearly;
        this.loutMonth = loutMonth;
        this.loutYear = loutYear;
    }

    /**
     * The subclass attaches this to the view with id lout_month, the same view held in loutMonth,
     * so a listener set through either replaces the other.
     */
    public abstract void setOnMonthlyClick(View.OnClickListener listener);

    public abstract void setOnYearlyClick(View.OnClickListener listener);

    public abstract void setOnContinueClick(View.OnClickListener listener);

    public abstract void setOnCheckNowClick(View.OnClickListener listener);

    public abstract void setOnInfoClick(View.OnClickListener listener);

    public abstract void setOnCloseClick(View.OnClickListener listener);
}
