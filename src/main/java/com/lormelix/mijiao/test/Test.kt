/*
 * Logs at error level through Logger on each construction and on each getTest call.
 */
package com.lormelix.mijiao.test

import com.orhanobut.logger.Logger

class Test{
    companion object {
    }

    class TestSon{

    }

    init {
        Logger.e("init:")
    }
    fun getTest(){
        Logger.e("getTest:方法")
    }
    fun initTest(){

    }

}
