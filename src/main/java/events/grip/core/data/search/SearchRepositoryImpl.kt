package events.grip.core.data.search

import at.intros.api.RestApi

class SearchRepositoryImpl(private val restApi: RestApi) : SearchRepository
