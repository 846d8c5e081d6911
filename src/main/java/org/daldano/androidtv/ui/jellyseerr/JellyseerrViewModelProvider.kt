/*
 * Resolves the JellyseerrViewModel through Koin into the ViewModelStore of whichever owner
 * ownerProducer returns, so the model lives as long as that owner. Creation extras come from
 * extrasProducer when given, else from the fragment's defaults, while the Koin scope always comes
 * from the fragment.
 */
package org.daldano.androidtv.ui.jellyseerr

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class JellyseerrViewModelProvider(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val ownerProducer: () -> ViewModelStoreOwner,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel?> {
	override fun invoke(): ViewModel? {
		val viewModelStore: ViewModelStore = this.ownerProducer().viewModelStore
		val extras: CreationExtras
		if (this.extrasProducer == null) {
			extras = fragment.defaultViewModelCreationExtras
		} else {
			extras = this.extrasProducer()
		}

		val koinScope = fragment.getKoinScope()
		// No explicit key is passed (the null argument), so keying is left to Koin and the
		// ViewModelStore.
		return resolveViewModel<JellyseerrViewModel>(
			JellyseerrViewModel::class,
			viewModelStore,
			null,
			extras,
			this.qualifier,
			koinScope,
			this.parameters
		)
	}
}
