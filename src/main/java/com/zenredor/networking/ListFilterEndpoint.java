/*
 * Requests filter definitions, facets and filtered, sorted search results for the app's current
 * container through the Retrofit wrapper, and reports each outcome by posting an event on the
 * default EventBus instead of returning a value. Each request reads the current container id when
 * it is made, so switching containers affects only later calls. A failed call posts an
 * ApiCallFailedEvent carrying one of the public tag constants, so subscribers can tell which
 * request failed; both filter requests share TAG_GET_FILTERS. Loaded filters and facets are stored
 * in App.data before the matching event is posted, and subscribers read them from there.
 */
package com.zenredor.networking;

import android.text.TextUtils;

import at.intros.api.RestCallback;
import at.intros.api.models.AvailableFilter;
import at.intros.api.models.AvailableFilterFacet;
import at.intros.api.models.FilterValue;
import at.intros.api.models.GenericModel;

import com.zenredor.App;
import com.zenredor.eventbus.ApiCallFailedEvent;
import com.zenredor.eventbus.filters.AvailableFacetsLoadedEvent;
import com.zenredor.eventbus.filters.AvailableFiltersLoadedEvent;
import com.zenredor.eventbus.filters.FilteredSearchCompleteEvent;
import com.zenredor.eventbus.filters.SearchFilterValueListReceived;
import com.zenredor.ui.sort.SortConstants;
import com.zenredor.util.retrofit.RetrofitApiWrapper;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ListFilterEndpoint {

	/**
	 * Created lazily by getInstance on first use; the class holds no other state.
	 */
	private static ListFilterEndpoint instance;
	public static final String TAG_GET_FILTERS = "TAG_GET_FILTERS";
	public static final String TAG_GET_FACETS = "TAG_GET_FACETS";
	public static final String TAG_FILTERED_AND_SORTED_SEARCH = "TAG_FILTERED_AND_SORTED_SEARCH";
	
	private ListFilterEndpoint() {
		// private constructor to protect singleton
	}

	public static ListFilterEndpoint getInstance() {
		if (instance == null) instance = new ListFilterEndpoint();
		return instance;
	}

	/**
	 * request all filters and their possible values available for the current container and the searchfilter with the given key
	 *
	 * @param searchFilterKey
	 */
	public void getAvailableFilters(String searchFilterKey) {
		long containerId = App.getInstance().getCurrentContainerId();

		RetrofitApiWrapper.getInstance().getAvailableFilters(containerId, searchFilterKey, new RestCallback<List<AvailableFilter>>() {
			@Override
			public void onSuccess(List<AvailableFilter> filters) {
				App.data.setAvailableFilters(filters);
				EventBus.getDefault().post(new AvailableFiltersLoadedEvent());
			}

			@Override
			public void onError(int errorCode, String errorMessage) {
				EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_FILTERS));
			}

			@Override
			public void onNetworkError(Throwable e) {
				EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_FILTERS));
			}

		});

	}

	/**
	 * Same request as getAvailableFilters narrowed by searchText, but nothing is stored in
	 * App.data; the first filter's values and search filter travel inside the posted event
	 * instead.
	 */
	public void getAvailableFiltersWithSearchText(String searchFilterKey, String searchText) {
		long containerId = App.getInstance().getCurrentContainerId();

		RetrofitApiWrapper.getInstance().getAvailableFiltersWithSearchText(containerId, searchFilterKey, searchText, new RestCallback<List<AvailableFilter>>() {
			@Override
			public void onSuccess(List<AvailableFilter> filters) {
				// Only the first returned filter is used; an empty list posts nothing.
				if (filters.isEmpty()) {
					return;
				}
				EventBus.getDefault().post(new SearchFilterValueListReceived(filters.get(0).getValues(),filters.get(0).getSearchFilter()));
			}

			@Override
			public void onError(int errorCode, String errorMessage) {
				EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_FILTERS));
			}

			@Override
			public void onNetworkError(Throwable e) {
				EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_FILTERS));
			}

		});

	}

	/**
	 * request all facets and their possible values available for the current container and the searchfilter with the given key
	 * @param searchFilterKey
	 */
	public void getAvailableFacets(String searchFilterKey) {
		// Final so the nested value callbacks reuse the id read here, even if the current
		// container changes before they return.
		final long containerId = App.getInstance().getCurrentContainerId();
		RetrofitApiWrapper.getInstance().getAvailableFacets(containerId, searchFilterKey, new RestCallback<List<AvailableFilterFacet>>() {
			@Override
			public void onSuccess(List<AvailableFilterFacet> facets) {
				if (facets != null) {
					// Old facets are cleared first; the loaded event is posted once the facets
					// that need no second request are stored.
					App.data.clearFacet();
					for (final AvailableFilterFacet facet : facets) {
						// Facets whose type equals "tree" get their values from a separate
						// request, one per facet; every other facet is stored as received.
						// TextUtils.equals accepts a null type, which counts as not tree.
						if(TextUtils.equals(facet.getFacetType(),"tree")){
							RetrofitApiWrapper.getInstance().getAvailableFacetsValues(containerId, facet.getFacet(), new RestCallback<List<FilterValue>>() {
								@Override
								public void onSuccess(List<FilterValue> filterValues) {
									// The facet's own value list is replaced rather than appended
									// to, and the facet is stored only once its values arrive; if
									// that request fails, the facet is never stored.
									facet.getValues().clear();
									facet.getValues().addAll(filterValues);
									App.data.setAvailableFacets(facet);
								}

								@Override
								public void onError(int errorCode, String errorMessage) {

								}

								@Override
								public void onNetworkError(Throwable e) {

								}
							});
						}else{
							App.data.setAvailableFacets(facet);
						}
					}
					// Posted straight after the loop, so tree facets whose values are still
					// loading are not yet in App.data; a null list posts neither this nor a
					// failure event.
					EventBus.getDefault().post(new AvailableFacetsLoadedEvent());
				}
			}

			@Override
			public void onError(int errorCode, String errorMessage) {
				EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_FACETS));
			}

			@Override
			public void onNetworkError(Throwable e) {
				EventBus.getDefault().post(new ApiCallFailedEvent(TAG_GET_FACETS));
			}
		});
	}

	public void doSearchAndFiltersAndSort(String searchText, boolean isFiltersActive, String sortString, Map<String,String> extraParams, final int pageNumber){
		// Uses the selected sort key's search filter key, or the name filter's key when no sort
		// key is selected.
		String sortFilter = App.data.getSelectedListSortKey()!=null?App.data.getSelectedListSortKey().getSearchFilterKey():SortConstants.NAME_FILTER.getSearchFilterKey();
		// An empty or null sortString is sent as null, e.g. "" becomes null while any non-empty
		// string is passed unchanged.
		String sort = TextUtils.isEmpty(sortString)?null:sortString;

		try {
			// FilterHelper builds filters and facets from the current selections; isFiltersActive
			// goes to the filter builder only.
			RetrofitApiWrapper.getInstance().doFiltersAndSearchUrl(App.getInstance().getCurrentContainerId(), pageNumber, searchText.trim(), FilterHelper.createFilters(isFiltersActive), FilterHelper.createFacets(), sortFilter,sort,extraParams, new RestCallback<List<GenericModel>>() {
						@Override
						public void onSuccess(List<GenericModel> genericModels) {
							// The flag is true only for the first page, e.g. pageNumber 1 gives
							// true and 2 gives false.
							EventBus.getDefault().post(new FilteredSearchCompleteEvent(genericModels,pageNumber==1));
						}

						@Override
						public void onError(int errorCode, String errorMessage) {
							EventBus.getDefault().post(new ApiCallFailedEvent(TAG_FILTERED_AND_SORTED_SEARCH));
						}

						@Override
						public void onNetworkError(Throwable e) {
							EventBus.getDefault().post(new ApiCallFailedEvent(TAG_FILTERED_AND_SORTED_SEARCH));
						}
					}
			);
		} catch (Exception e) {
                // Any exception thrown while building or starting the request, such as a null
                // searchText failing at trim(), is only printed, and no event is posted.
                e.printStackTrace();
		}

	}

}
