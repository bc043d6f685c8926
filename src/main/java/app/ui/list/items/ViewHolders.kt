/*
 * Row holders for the results list, each keeping its row's binding plus what that row needs: the
 * image base address, the ad manager or a context. The two helpers handle a row's click and the
 * gap between rows.
 */
package app.ui.list.items

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.databinding.LayoutEmptyListBinding
import app.databinding.LayoutItemBinding
import app.databinding.NativeAdLayoutBinding
import app.network.BaseUrlWrapper
import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto

class ResourceViewHolder(@JvmField val binding: LayoutItemBinding, @JvmField val baseUrlWrapper: BaseUrlWrapper) :
    RecyclerView.ViewHolder(binding.root)

class AdViewHolder(@JvmField val adManager: AdManager, @JvmField val context: Context, @JvmField val binding: NativeAdLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)

class EmptyViewHolder(@JvmField val context: Context, @JvmField val binding: LayoutEmptyListBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Hands the row's item to the list's click callback. */
class ResourceClickListener(
    private val callback: (RawResourceDto) -> Unit,
    private val dto: RawResourceDto
) : View.OnClickListener {
    /**
     * The item is fixed when the listener is made, so a recycled row needs a new listener for its
     * new item.
     */
    override fun onClick(view: View) = callback(dto)
}

/** Keeps [space] pixels below every row. */
class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom is set; the other sides stay zero, so the first row has no gap above it.
        outRect.bottom = space
    }
}
