/*
 * Answers the feature query by delegating to the injected Properties.
 */
package com.zenredor.data.usecase

import com.zenredor.util.Properties

class ConfigUseCaseImpl(private val properties: Properties) : ConfigUseCase {

    override fun isPelveVikEnabled(): Boolean = properties.isPelveVikEnabled()
}
