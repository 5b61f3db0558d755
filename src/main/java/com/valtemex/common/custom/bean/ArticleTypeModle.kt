/*
 * Holds a nullable list of category_id and name pairs.
 */
package com.valtemex.common.custom.bean

class ArticleTypeModle :BaseBean(){
    var data:List<DataBean>?=null
    class DataBean{
        constructor(category_id:Int,name:String?){
            this.category_id=category_id
            this.name=name
        }
        /**
         * The no-argument constructor leaves category_id at 0 and name null.
         */
        constructor()
        var category_id:Int=0
        var name:String?=null
    }
}
