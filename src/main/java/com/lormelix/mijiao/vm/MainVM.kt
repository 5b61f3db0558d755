/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.lormelix.mijiao.vm

import com.valtemex.common.base.BaseViewModel

class MainVM : BaseViewModel()
