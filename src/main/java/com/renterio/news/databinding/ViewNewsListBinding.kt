package com.renterio.news.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renterio.app.R

/**
 * The views of layout view_news_list (NewsListView): the title, the articles and the state shown
 * in their place until they arrive.
 */
class ViewNewsListBinding private constructor(
    private val rootView: View,
    val tvTitle: TextView,
    val rvArticles: RecyclerView,
    val cvState: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates the list into [parent] (NewsListView), the form ViewBindingDelegate looks for first.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewNewsListBinding {
            val root = inflater.inflate(R.layout.view_news_list, parent, false).also(parent::addView)
            return ViewNewsListBinding(root, root.findViewById(R.id.tv_title), root.findViewById(R.id.rv_articles), root.findViewById(R.id.cv_state))
        }
    }
}
