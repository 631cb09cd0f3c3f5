package com.misaren.base.login.data

/**
 * @desc: 验证码用途 注册、忘记密码、其他(验证码登录)
 * Serializable by being an enum, so it can travel as an intent extra and inside LoginUserBean.
 */
enum class VerifyType {
    /**
     * Enum serialization uses the constant names, so renaming one breaks values that were already
     * serialized.
     */
    REGISTER, FORGET, OTHER
}
