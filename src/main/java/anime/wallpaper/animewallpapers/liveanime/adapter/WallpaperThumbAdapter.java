/*
 * Displays wallpapers as tiles whose image fades in over 800 milliseconds, with a download count,
 * a live badge and an access icon. updateData replaces the list, clearData empties it and
 * insertData grows it, each sending the matching RecyclerView notification. Tapping a tile reports
 * its position to an optional OnItemClickListener.
 */
package anime.wallpaper.animewallpapers.liveanime.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import anime.wallpaper.animewallpapers.liveanime.R;
import anime.wallpaper.animewallpapers.liveanime.activity.MainActivity;
import anime.wallpaper.animewallpapers.liveanime.databinding.WallpaperTilesBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

public class WallpaperThumbAdapter extends RecyclerView.Adapter<WallpaperThumbAdapter.WallpaperThumbViewHolder> {

    /**
     * Starts empty. After updateData it is the caller's own list, so clearData and insertData then
     * change that list too.
     */
    private ArrayList<Wallpaper.DataItem> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public ArrayList<Wallpaper.DataItem> getmList() {
        return mList;
    }


    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public WallpaperThumbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_tiles, parent, false);

        return new WallpaperThumbViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperThumbViewHolder holder, int position) {
        holder.setModal(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void updateData(ArrayList<Wallpaper.DataItem> wallpaperArrayList) {
        this.mList = wallpaperArrayList;
        notifyDataSetChanged();
    }

    public void clearData(){
        mList.clear();
        notifyDataSetChanged();
    }
    /**
     * Adds items one by one at the end, reporting each inserted index. For example, holding 4
     * items and inserting 2 yields notifications for positions 4 and 5, so new data shows up row
     * by row rather than through a full refresh.
     */
    public void insertData(ArrayList<Wallpaper.DataItem> wallpaperArrayList) {
        for(int i=0;i<wallpaperArrayList.size();i++){
            mList.add(wallpaperArrayList.get(i));
            notifyItemInserted(mList.size()-1);
        }
    }

    public class WallpaperThumbViewHolder extends RecyclerView.ViewHolder {

        WallpaperTilesBinding binding;
        public WallpaperThumbViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setModal(int position) {

            final Wallpaper.DataItem item = mList.get(position);
            // The image address is the storage URL from RetrofitClient with the item's image path
            // appended directly, with no separator added here.
            Glide.with(itemView)
                    .load(RetrofitClient.getStorageUrl() + item.getImage())
                    .transition(DrawableTransitionOptions.withCrossFade(800))
                    .into(binding.imgWallpaper);
            binding.tvDownloads.setText(String.valueOf(MainActivity.prettyCount(item.getDowonloadCount())));
            // For a wallpaper type of 1, the animated GIF is loaded, circle-cropped, straight into
            // the live badge itself; any other type hides the badge.
            if (item.getWallpaperType() == 1) {
                binding.imgLive.setVisibility(View.VISIBLE);
                Glide.with(itemView)
                        .asGif()
                        .load(R.drawable.gif_siri)
                        .circleCrop()
                        .into(binding.imgLive);
            } else {
                binding.imgLive.setVisibility(View.GONE);

            }
            // Compared ignoring case: "None" hides the icon, "Locked" shows a lock, and every
            // other value, including unexpected ones, falls through to the premium icon. Each
            // branch sets visibility so a recycled tile does not keep the last item's icon.
            if (item.getType().equalsIgnoreCase("None")){
                binding.imgType.setVisibility(View.GONE);
            }
            else if (item.getType().equalsIgnoreCase("Locked")){
                binding.imgType.setVisibility(View.VISIBLE);
                binding.imgType.setImageResource(R.drawable.ic_locked);
            }
            else {
                binding.imgType.setVisibility(View.VISIBLE);
                binding.imgType.setImageResource(R.drawable.ic_premium);
            }
            // Taps report the position this tile had when bound and are ignored while no listener
            // is set.
            binding.getRoot().setOnClickListener(view -> {

                if (onItemClickListener != null)
                    onItemClickListener.onclick(position);
            });
        }
    }

    public interface OnItemClickListener {
        void onclick(int position);
    }
}
