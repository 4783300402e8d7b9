/*
 * Supplies one intro page per IntroView.Page constant to a RecyclerView, in enum declaration
 * order. Each view holder owns an inflated page binding. Binding a holder sets the page image,
 * resolves the title string, and renders the page content as markdown into the content view.
 */
package intro.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.platform.lifecycle.context
import com.renterio.crypto_impl.ui.onboarding.intro.IntroView
import databinding.IntroPageBinding
import markdown.createMarkdown

internal class IntroPagerAdapter : RecyclerView.Adapter<IntroPagerAdapter.PageViewHolder>() {

    override fun getItemCount(): Int = IntroView.Page.values().size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) =
        with(holder.binding) {
            // The adapter position indexes the enum values directly, which matches getItemCount,
            // so every position in range has a page.
            val page = IntroView.Page.values()[position]
            image.setImageResource(page.image)
            title.text = context.getString(page.title)

            createMarkdown(context).setMarkdown(content, page.getPageContent(context))
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(
            binding = IntroPageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))

    internal inner class PageViewHolder(val binding: IntroPageBinding)
        : RecyclerView.ViewHolder(binding.root)
}
