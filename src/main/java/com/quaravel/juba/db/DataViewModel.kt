/*
 * Holds state shared across screens: two order repositories built on the application's database,
 * and LiveData flags that the UI observes.
 */
package com.quaravel.juba.db

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.JUserInfo

class DataViewModel(
    val application: JMyApplication
) : AndroidViewModel(application) {
    val TAG = "DataViewModel"
    /**
     * Lazy, so the DAO is taken from application.dataBase only on first use.
     */
    val orderRepository: JOrderRepository by lazy {
        JOrderRepository(application.dataBase.orderDao())
    }
    val jPaypalOrderRepository: JPaypalOrderRepository by lazy {
        JPaypalOrderRepository(application.dataBase.paypalOrderDao())
    }
    /**
     * These LiveData fields hold no value until something sets or posts one.
     */
    val jUserInfo = MutableLiveData<JUserInfo>()
    val networkError: MutableLiveData<Boolean> = MutableLiveData()
    val showProgressDialog: MutableLiveData<Boolean> = MutableLiveData()
    val orderVerifyFailed: MutableLiveData<Boolean> = MutableLiveData()
    val isRefreashVideoShelf: MutableLiveData<Boolean> = MutableLiveData()
}
