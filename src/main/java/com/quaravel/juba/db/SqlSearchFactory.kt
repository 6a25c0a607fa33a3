/*
 * Lets ViewModelProvider create SqlSearchViewModel with a SearchRepository that the provider
 * cannot supply by itself.
 */
package com.quaravel.juba.db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import search.SearchRepository

class SqlSearchFactory(private val repository: SearchRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also accepts a supertype of SqlSearchViewModel, and any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SqlSearchViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return SqlSearchViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
