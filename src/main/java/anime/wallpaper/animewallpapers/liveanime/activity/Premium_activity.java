/*
 * Sells a monthly or yearly subscription: it fetches the plan list from the server, shows the two
 * prices, then sets up a BillingProcessor to check existing subscriptions and run purchases. A
 * non-cancelable loader covers the screen from onCreate until the plan call succeeds, and only
 * then are the plans, prices and billing set up. The plan buttons write the chosen store product
 * id into product_id, which the continue button hands to the subscribe call. A finished purchase
 * stores the premium flag and restarts the app from the splash screen.
 */
package anime.wallpaper.animewallpapers.liveanime.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.databinding.ActivityPremiumActivityBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Plans;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;
import anime.wallpaper.animewallpapers.liveanime.utils.SessionManager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Premium_activity extends AppCompatActivity {
    ActivityPremiumActivityBinding binding;
    /**
     * Store product id sent on continue; set to the yearly plan's id once plans load, then
     * switched by the monthly and yearly buttons.
     */
    String product_id = "";
    private BillingProcessor bp;
    private Plans.DataItem monthlyPlan;
    private Plans.DataItem yearlyPlan;
    private Dialog dialog;
    private ArrayList<Plans.DataItem> plans = new ArrayList<>();
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_activity);
        dialog = new Dialog(this);
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.item_loader, null, false));
        // Neither back nor an outside tap can close the loader, so the buttons behind it cannot be
        // used before monthlyPlan and yearlyPlan are set.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Retrofit's enqueue returns at once and runs the callback later on the main thread, so
        // sessionManager, assigned on the next line, is set before initBilling reads it.
        callApiForPlans();
        sessionManager = new SessionManager(this);
        getSupportActionBar().hide();

        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor gets first look at each result; only results it does not consume
        // reach the default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void callApiForPlans() {
        RetrofitClient.getService().getAllSubscription("YOUR_API_KEY").enqueue(new Callback<Plans>() {
            @Override
            public void onResponse(Call<Plans> call, Response<Plans> response) {
                Plans plans = response.body();
                if (plans != null && plans.getData() != null) {

                    // Only a body with non-null data moves the screen on; otherwise nothing is set
                    // up and the loader stays in place.
                    Premium_activity.this.plans = (ArrayList<Plans.DataItem>) plans.getData();
                    Log.d("TAG", "onResponse: " + Premium_activity.this.plans);

                    setPlansData();
                    initBilling();

                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<Plans> call, Throwable t) {

            }
        });
    }

    /**
     * Treats the first plan as monthly and the second as yearly, so the list must hold at least
     * two items; each shown price is the currency text followed directly by the price, and yearly
     * is the starting product.
     */
    private void setPlansData() {
        monthlyPlan = plans.get(0);
        yearlyPlan = plans.get(1);
        binding.tvMonthPrice.setText(monthlyPlan.getCurrency() + monthlyPlan.getPrice());
        binding.tvYearPrice.setText(yearlyPlan.getCurrency() + yearlyPlan.getPrice());
        product_id = yearlyPlan.getAndroid();
    }

    public void initBilling() {
        bp = new BillingProcessor(this, sessionManager.getAppSettings().getMiscs().getGooglePlayLicenseKey(), new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String s, TransactionDetails transactionDetails) {
                // The flag is saved first; finishAffinity then closes this activity and those
                // below it in the task, leaving the splash screen as the new start.
                sessionManager.saveBooleanValue("isPremium", true);
                startActivity(new Intent(Premium_activity.this, Splash_activity.class));
                finishAffinity();
            }

            @Override
            public void onPurchaseHistoryRestored() {

            }

            @Override
            public void onBillingError(int i, Throwable throwable) {

            }

            @Override
            public void onBillingInitialized() {
                Log.i("BILLING", "Initialized Successfully");

                // Writes isSubscribed for each plan in turn, overwriting the flag, and stops once
                // the session reports premium; e.g. with monthly not subscribed and yearly
                // subscribed it stores false then true and ends, and with neither it ends on
                // false.
                for (int i = 0; i < plans.size(); i++) {
                    sessionManager.saveBooleanValue("isPremium", bp.isSubscribed(plans.get(i).getAndroid()));

                    if (sessionManager.isPremium())
                        break;
                }
            }
        });
        bp.initialize();
    }

    public void buySubscription(String id) {
        bp.subscribe(this, id);
    }

    private void initListeners() {
        binding.setOnCheckNowClick(v -> {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("title", "Terms & Condition");
            intent.putExtra("url", sessionManager.getTerms());
            startActivity(intent);
        });

        binding.setOnYearlyClick(v -> {

            binding.loutMonth.setBackgroundColor(getResources().getColor(R.color.very_light_grey));
            binding.tvMonthly.setTextColor(getResources().getColor(R.color.light_black));
            binding.loutYear.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.white));
            product_id = yearlyPlan.getAndroid();
        });

        binding.setOnMonthlyClick(v -> {
            binding.loutMonth.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.tvMonthly.setTextColor(getResources().getColor(R.color.white));
            binding.loutYear.setBackgroundColor(getResources().getColor(R.color.very_light_grey));
            binding.tvYearly.setTextColor(getResources().getColor(R.color.light_black));
            product_id = monthlyPlan.getAndroid();
        });

        binding.setOnInfoClick(v -> {
            Intent intent = new Intent(this, WebviewActivity.class);
            intent.putExtra("title", "Info");
            intent.putExtra("url", sessionManager.getTerms());
            startActivity(intent);
        });

        binding.setOnCloseClick(v -> onBackPressed());

        binding.setOnContinueClick(v -> buySubscription(product_id));
    }
}
