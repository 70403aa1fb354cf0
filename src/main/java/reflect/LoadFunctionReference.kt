/*
 * A singleton function reference of arity 2 that stands for MemberDeserializer.loadFunction.
 * Invoking it passes the proto function to loadFunction on the given deserializer. The name, owner
 * and signature describe that target to reflection.
 */
package reflect

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

object LoadFunctionReference : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Function, Any?> {

    @Override
    override fun invoke(deserializer: MemberDeserializer, proto: ProtoBuf.Function): SimpleFunctionDescriptor {
        return deserializer.loadFunction(proto)
    }

    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = MemberDeserializer::class

    /**
     * JVM descriptor: takes a ProtoBuf$Function and returns a SimpleFunctionDescriptor.
     */
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
}
