package search

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchBarBinding
import com.google.android.material.textfield.TextInputLayout

// The search screen's views under the names of their ids in fragment_search, as SearchFragment
// reads them from SearchBarBinding.
val SearchBarBinding.search: TextInputLayout get() = inputLayout
val SearchBarBinding.empty: TextView get() = titleView
val SearchBarBinding.emptyDescription: TextView get() = subtitleView
val SearchBarBinding.icon: ImageView get() = imageView
val SearchBarBinding.list: RecyclerView get() = recyclerView
