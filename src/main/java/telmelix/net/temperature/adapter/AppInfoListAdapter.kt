/*
 * Backs a RecyclerView of app entries: each row loads an image URL with Glide, shows a name picked
 * by the device language, and opens the app's store page when tapped. The list starts empty and is
 * replaced as a whole by update, which triggers a full rebind.
 */
package telmelix.net.temperature.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import telmelix.net.temperature.databinding.ItemsRecyclerviewInfoBinding
import telmelix.net.temperature.net.models.AppInfoVo

class AppInfoListAdapter(private val context: Context) : RecyclerView.Adapter<AppInfoListAdapter.ViewHolder>() {

    private var myDataset = ArrayList<AppInfoVo>()

    data class ViewHolder(val binding: ItemsRecyclerviewInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemsRecyclerviewInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = myDataset[position].appImgUrl
        Glide.with(context).load(url).into(holder.binding.appImg)

        // API 24 (N) and later read the first entry of the locale list; older releases fall back
        // to the single locale field.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            context.resources.configuration.locale
        }

        // The match ignores case, so "KO" also picks appName; every other language uses appNameUs,
        // and a null name shows as an empty string.
        val appInfo = if (locale.language.equals("ko", true)) {
            ItemAppInfo(
                appName = myDataset[position].appName ?: ""
            )
        } else {
            ItemAppInfo(
                appName = myDataset[position].appNameUs ?: ""
            )
        }
        holder.binding.appInfo = appInfo

        holder.binding.root.setOnClickListener {
            try {
                // The market scheme opens the store app; if starting it throws, for example when
                // nothing handles that scheme, the same package id is opened as a web URL.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "market://details?id=" + myDataset[position].appPackage
                        )
                    )
                )
            } catch (e: Exception) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + myDataset[position].appPackage
                        )
                    )
                )
            }

        }
    }

    override fun getItemCount() = myDataset.size

    fun update(data: ArrayList<AppInfoVo>) {
        // Keeps the caller's list object itself, so later changes to that list reach the adapter
        // without any notify call.
        myDataset = data
        notifyDataSetChanged()
    }

    data class ItemAppInfo(
        val appName: String
    )
}
