/*
 * Turns each IntroTutorial into a page whose only content is its image, inflated from
 * item_viewpager through PictureBinding. The page count is the size of the list.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PictureBinding
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.models.IntroTutorial
import com.melbeto.jalrilio.ardraw.ui.activities.TutorialActivity

/**
 * The onboarding pages of TutorialActivity: one picture per page. The activity shows the title and
 * content of the selected page itself.
 */
class TutorialPagerAdapter(
    private val context: TutorialActivity,
    private val items: List<IntroTutorial>
) : RecyclerView.Adapter<TutorialPagerAdapter.PageHolder>() {

    class PageHolder(val binding: PictureBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflation uses the activity given to the constructor as its context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_viewpager, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        /**
         * image holds a drawable resource id.
         */
        holder.binding.imageView.setImageResource(items[position].image)
    }

    override fun getItemCount(): Int = items.size
}
