/*
 * Displays wallpapers one per row in a full-size layout, with a download count, a live badge for
 * animated wallpapers and an icon for the item's access kind. updateData replaces the list,
 * clearData empties it and insertData extends it, and each sends the matching RecyclerView
 * notification so rows redraw. A tap on a row is reported as its position through
 * OnItemClickListener, which may be left unset.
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
import anime.wallpaper.animewallpapers.liveanime.databinding.WallpaperFullBinding;
import anime.wallpaper.animewallpapers.liveanime.model.Wallpaper;
import anime.wallpaper.animewallpapers.liveanime.retrofit.RetrofitClient;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class WallpaperFullAdapter extends RecyclerView.Adapter<WallpaperFullAdapter.WallpaperFullViewHolder> {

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
    public WallpaperFullViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_full, parent, false);

        return new WallpaperFullViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperFullViewHolder holder, int position) {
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
     * Appends each new item at the end and reports them one at a time. For example, with 10 items
     * held and 3 inserted, notifications go out for positions 10, 11 and 12.
     */
    public void insertData(ArrayList<Wallpaper.DataItem> wallpaperArrayList) {
        for(int i=0;i<wallpaperArrayList.size();i++){
            mList.add(wallpaperArrayList.get(i));
            notifyItemInserted(mList.size()-1);
        }
    }

    public class WallpaperFullViewHolder extends RecyclerView.ViewHolder {

        WallpaperFullBinding binding;

        public WallpaperFullViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setModal(int position) {

            final Wallpaper.DataItem item = mList.get(position);
            Glide.with(itemView)
                    .load(RetrofitClient.getStorageUrl() + item.getImage())
                    .into(binding.imgWallpaper);
            binding.tvDownloads.setText(String.valueOf(MainActivity.prettyCount(item.getDowonloadCount())));
            // A wallpaper type of 1 marks a live wallpaper. The badge is shown and an animated GIF
            // is loaded, circle-cropped, into the separate gif view.
            if (item.getWallpaperType() == 1) {
                binding.imgLive.setVisibility(View.VISIBLE);
                Glide.with(itemView)
                        .asGif()
                        .load(R.drawable.gif_siri)
                        .circleCrop()
                        .into(binding.gif);
            } else {
                binding.imgLive.setVisibility(View.GONE);

            }
            // Visibility is set in every branch because rows are recycled and would otherwise keep
            // the previous item's icon. The match ignores case: "None" hides the icon, "Locked"
            // shows a lock, and any other value shows the premium icon.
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
            // The position captured here is the one at bind time; with no listener set, taps do
            // nothing.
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
