/*
 * Shows categories as rows, each with an image loaded from the storage URL, a title and a
 * wallpaper count. Tapping a row opens CategoryDataActivity with the category serialized to JSON.
 * The host fills the list through updateData and supplies an activity and a type through the
 * setters. The click handler reads those two values only when a row is tapped.
 */
package anime.wallpaper.animewallpapers.liveanime.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.activity.CategoryDataActivity;
import anime.wallpaper.animewallpapers.liveanime.activity.MainActivity;
import anime.wallpaper.animewallpapers.liveanime.databinding.CategoryRowBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Category;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {

    /**
     * Starts empty, so no rows appear until updateData is called.
     */
    private ArrayList<Category.DataItem> mList=new ArrayList<>();
    private Activity activity;
    private int type;

    public ArrayList<Category.DataItem> getmList() {
        return mList;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row,parent,false);

        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.setModal(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Keeps the caller's list reference itself and then redraws every row, so later changes to
     * that list show up on the next refresh.
     */
    public void updateData(ArrayList<Category.DataItem> wallpaperArrayList){
        this.mList=wallpaperArrayList;
        notifyDataSetChanged();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public int getType() {
        return type;
    }

    /**
     * Sent as the "type" extra on every row click; it stays 0 unless set.
     */
    public void setType(int type) {
        this.type = type;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder{

        CategoryRowBinding binding;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            binding= DataBindingUtil.bind(itemView);
        }

        public void setModal(int position){

            final Category.DataItem item=mList.get(position);
            // The image address is the storage URL with the item's image path appended directly,
            // with no separator added here.
            Glide.with(itemView)
                    .load(RetrofitClient.getStorageUrl() + item.getImage())
                    .into(binding.catImg);
            binding.tvCatName.setText(item.getTitle());
            binding.tvCount.setText(MainActivity.prettyCount(item.getCount())+" Wallpapers");
            // The activity field is read at click time, not at bind time, so setActivity must have
            // been called before any row is tapped. The whole item goes along as Gson JSON under
            // "category".
            binding.getRoot().setOnClickListener(view -> {
                activity.startActivity(new Intent(activity, CategoryDataActivity.class)
                .putExtra("category", new Gson().toJson(item))
                .putExtra("type",type));
            });
        }
    }
}
