/*
 * Hand-built bound reference to AppRepo.currentUser, so reflection-based checks can query the
 * property. Owner, name and getter signature together identify the property. get and set forward
 * to the receiver after casting it to AppRepo.
 */
package com.calvinix.last_mile.repo

import com.calvinix.last_mile.repo.models.preferences_models.UserModel

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to AppRepo.currentUser, used to check whether the property is initialized
internal class CurrentUserPropertyReference(receiver: AppRepo) : MutablePropertyReference0(receiver) {

    override fun getOwner(): KDeclarationContainer? {
        return Reflection.getOrCreateKotlinClass(AppRepo::class.java)
    }

    override val name: String get() {
        return "currentUser"
    }

    override fun getSignature(): String {
        return "getCurrentUser()Lcom/calvinix/last_mile/repo/models/preferences_models/UserModel;"
    }

    override fun get(): Any? {
        return (this.receiver as AppRepo).currentUser
    }

    /**
     * A null or non-UserModel value makes the cast throw before anything is assigned.
     */
    override fun set(value: Any?) {
        (this.receiver as AppRepo).currentUser = value as UserModel
    }

}
