/*
 * Finds the six fields under the root by id and attaches each click handler to the view with the
 * matching id. The plan layouts are found twice, once for the fields and again in the month and
 * year setters, yielding the same views. The continue, check now, info and close buttons have no
 * field and are looked up only when their setters run.
 */
package anime.wallpaper.animewallpapers.liveanime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import anime.wallpaper.animewallpapers.liveanime.R;

public class ActivityPremiumActivityBindingImpl extends ActivityPremiumActivityBinding {
    public ActivityPremiumActivityBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.tv_month_price), root.findViewById(R.id.tv_year_price), root.findViewById(R.id.tv_monthly), root.findViewById(R.id.tv_yearly), root.findViewById(R.id.lout_month), root.findViewById(R.id.lout_year));
    }

    @Override
    public void setOnMonthlyClick(View.OnClickListener listener) {
        // Same view as loutMonth, so a listener set here replaces one set through that field, and
        // the reverse.
        getRoot().findViewById(R.id.lout_month).setOnClickListener(listener);
    }

    @Override
    public void setOnYearlyClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.lout_year).setOnClickListener(listener);
    }

    @Override
    public void setOnContinueClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_continue).setOnClickListener(listener);
    }

    @Override
    public void setOnCheckNowClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_check_now).setOnClickListener(listener);
    }

    @Override
    public void setOnInfoClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_info).setOnClickListener(listener);
    }

    @Override
    public void setOnCloseClick(View.OnClickListener listener) {
        getRoot().findViewById(R.id.btn_close).setOnClickListener(listener);
    }
}
