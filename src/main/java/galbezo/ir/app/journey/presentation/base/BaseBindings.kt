/*
 * Provides two data-binding adapters that load an image string into an ImageView through Coil's
 * shared loader. "app:loadImage" treats strings that start with http, https or www as remote data
 * with disk caching and a 100 ms crossfade, and treats any other string as a File path.
 * "app:loadImg" passes every string to Coil as it is and uses a colour as the placeholder. Both
 * adapters show their fallback directly, without a request, when the string is null or empty.
 */
package galbezo.ir.app.journey.presentation.base

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import galbezo.ir.app.journey.R
import coil.Coil
import coil.request.CachePolicy
import coil.request.LoadRequestBuilder
import java.io.File

class BaseBindings {

    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["app:loadImage"],
            requireAll = false
        )
        fun setImageResource(
            view: ImageView,
            imageUrl: String?
        ) {
            // Null and "" both stop here, so no Coil request starts and the view shows the
            // placeholder drawable straight away.
            if (imageUrl.isNullOrEmpty()) {
                view.setImageResource(R.drawable.song_placeholder)
                return
            }

            // Remote addresses are cached on disk, anything else is treated as a local file path
            if (imageUrl.startsWith("https://")
                || imageUrl.startsWith("http://")
                || imageUrl.startsWith("www")) {

                val imageLoader = Coil.loader()

                val request = LoadRequestBuilder(view.context, imageLoader.defaults)
                    .data(imageUrl)
                    .target(view)
                    .placeholder(R.drawable.song_placeholder)
                    .error(R.drawable.song_placeholder)
                    .crossfade(100)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build()

                imageLoader.load(request)

            } else {
                // The path is wrapped without an existence check, so a path that cannot be read
                // ends on the error drawable set below.
                val file = File(imageUrl)

                val imgLoader = Coil.loader()

                val request = LoadRequestBuilder(view.context, imgLoader.defaults)
                    .data(file)
                    .target(view)
                    .crossfade(true)
                    .placeholder(R.drawable.song_placeholder)
                    .error(R.drawable.song_placeholder)
                    .build()

                imgLoader.load(request)
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["app:loadImg"],
            requireAll = false
        )
        fun setImage(
            view: ImageView,
            imageUrl: String?
        ) {
            // This adapter shows the taupeGray colour resource instead of the song placeholder
            // drawable.
            if (imageUrl.isNullOrEmpty()) {
                view.setImageResource(R.color.taupeGray)
                return
            }

            val imageLoader = Coil.loader()

            val request = LoadRequestBuilder(view.context, imageLoader.defaults)
                .data(imageUrl)
                .target(view)
                .placeholder(R.color.taupeGray)
                .error(R.color.taupeGray)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()

            imageLoader.load(request)
        }
    }
}
