/*
 * Exposes search history to the UI as LiveData and runs writes in viewModelScope, so unfinished
 * work is cancelled when the ViewModel is cleared.
 */
package com.quaravel.juba.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import search.SearchEntity
import search.SearchRepository

class SqlSearchViewModel(private val repository: SearchRepository) : ViewModel() {
    /**
     * asLiveData starts collecting repository.all once the LiveData gains an active observer.
     */
    val allData: LiveData<MutableList<SearchEntity>> = repository.all.asLiveData()

    /**
     * Returns the launched Job, which callers may ignore.
     */
    fun deleteAll() = viewModelScope.launch {
        repository.deleteAll()
    }

    fun insert(data: SearchEntity) = viewModelScope.launch{
        repository.insert(data)
    }


}
