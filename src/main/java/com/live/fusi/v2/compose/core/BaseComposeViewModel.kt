/*
 * MVI-style base view model. State lives in a StateFlow that subclasses change through setState,
 * and one-time effects go through a buffered channel exposed as a flow. Work runs in coroutines
 * launched in viewModelScope, which are cancelled when the view model is cleared.
 */
package com.live.fusi.v2.compose.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class BaseComposeViewModel<S : BaseUiState, E : BaseUiEffect>(initialState: S) : ViewModel() {

    protected val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<S> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each effect to only one collector, and effects sent while nobody
     * collects wait in the buffer.
     */
    private val _effect = Channel<E>(Channel.BUFFERED)
    val effectFlow: Flow<E> = _effect.receiveAsFlow()

    /**
     * The reducer runs again on the newer state when another call updated it in between, so
     * concurrent calls keep each other's update.
     */
    fun setState(reducer: (S) -> S) {
        _uiState.update(reducer)
    }

    /**
     * Suspends only while the channel's buffer is full.
     */
    suspend fun sendEffect(effect: E) {
        _effect.send(effect)
    }

    /**
     * Runs on the IO dispatcher; setState may still be called from there because MutableStateFlow
     * updates are thread-safe.
     */
    protected fun launchIO(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { block() }
    }

    protected fun launchMain(block: suspend CoroutineScope.() -> Unit) {
        // Runs on viewModelScope's default dispatcher, the main thread.
        viewModelScope.launch { block() }
    }
}
