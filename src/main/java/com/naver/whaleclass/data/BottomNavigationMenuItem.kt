package com.naver.whaleclass.data

import android.graphics.drawable.Drawable

import com.naver.whaleclass.R

import unnamed.AppContextHolder as AppContext
import unnamed.MainThreadLiveData
import unnamed.r92

/**
 * meunBar를 보여주기 위해 사용하는 data model
 */
data class BottomNavigationMenuItem(var url : String? = null,
                                    val visibility: MainThreadLiveData<Boolean> = MainThreadLiveData(false),
                                    val name: MainThreadLiveData<String> = MainThreadLiveData(""),
                                    val image: MainThreadLiveData<Drawable?> = MainThreadLiveData(r92.b(AppContext.getContext(),R.drawable.ic_mobile_gnb_our_space)),
                                    val selectedImage: MainThreadLiveData<Drawable?> = MainThreadLiveData(r92.b(AppContext.getContext(),R.drawable.ic_mobile_gnb_our_space_select)),
                                    var type: String? = null
)
