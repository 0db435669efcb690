/*
 * Declares a single query for whether the PelveVik feature is enabled.
 */
package com.zenredor.data.usecase

interface ConfigUseCase {
    fun isPelveVikEnabled(): Boolean
}
