/*
 * Watches BackgroundService's backdrop URL, loads each new URL into a bitmap through Coil's
 * singleton loader, and draws it full-screen, cropped, at 40% opacity.
 */
package org.daldano.androidtv.ui.browsing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import org.daldano.androidtv.data.service.BackgroundService

/** MainActivity's background: the backdrop BackgroundService holds, dimmed; nothing while none loads. */
@Composable
fun AppBackground(backgroundService: BackgroundService) {
	// collectAsState recomposes on each new URL, which restarts the effect below.
	val url by backgroundService.backdropUrl.collectAsState()
	val context = LocalContext.current
	// Survives recomposition; the old image stays on screen until the next URL's load finishes.
	var image by remember { mutableStateOf<ImageBitmap?>(null) }
	// Keyed on url, so a newer URL cancels an unfinished load of the older one.
	LaunchedEffect(url) {
		// A null URL clears the image, and so does a failed load, since only a SuccessResult gives
		// a bitmap.
		image = url?.let {
			val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(it).build())
			(result as? SuccessResult)?.image?.toBitmap()?.asImageBitmap()
		}
	}
	// Decorative, so there is no content description; a null image draws nothing.
	image?.let { Image(it, null, Modifier.fillMaxSize().alpha(0.4f), contentScale = ContentScale.Crop) }
}
