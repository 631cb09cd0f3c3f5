/*
 * Keeps a stack of weak references to activities so that groups of them can be finished at once
 * without holding them in memory. Entries are only dropped through removeTask; finishing an
 * activity does not pop it.
 */
package com.misaren.base.utils

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import java.util.Stack

//使用弱引用的原因是activity不在栈中也可以回收内存
object ActivityCollector {
    private val activitys = Stack<WeakReference<AppCompatActivity>>()

    fun pushTask(task: WeakReference<AppCompatActivity>) {
        activitys.push(task)
    }

    fun removeTask(task: WeakReference<AppCompatActivity>) {
        // WeakReference does not override equals, so only the same reference object that was
        // pushed is removed.
        activitys.remove(task)
    }

    fun removeTask(taskIndex: Int) {
        if (activitys.size > taskIndex) {
            activitys.removeAt(taskIndex)
        }
    }

    /**
     * 清除栈底activity之上的所有activity，栈底本身不关闭
     */
    fun removeToTop() {
        for (i in activitys.size - 1 downTo 1) {
            val activity: AppCompatActivity? = activitys[i].get()
            if (activity != null && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * 结束任务
     */
    fun removeAll() {
        activitys.forEach {
            val a = it.get()
            if (a != null && !a.isFinishing) {
                a.finish()
            }
        }
    }
}
