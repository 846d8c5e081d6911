package org.daldano.androidtv.ui.browsing.genre

import android.content.ComponentCallbacks
import org.daldano.androidtv.data.repository.MultiServerRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MultiServerRepositoryProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?,
) : Function0<Any?> {
	override fun invoke(): Any? {
		// Resolves through the component's Koin scope on each invocation; nothing is cached
		// between calls.
		val scope = callbacks.getKoinScope()
		return scope.get(MultiServerRepository::class, qualifier, parameters)
	}
}
