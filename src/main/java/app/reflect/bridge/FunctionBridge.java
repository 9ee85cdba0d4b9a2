/*
 * One Function1 implementation that serves as many one-argument callbacks for Kotlin reflection
 * internals and coroutine cancellation. The kind fixed at construction selects a branch in invoke,
 * which casts the stored target and the argument to the types that branch expects and delegates to
 * a static accessor. Kinds 12 and 13 go through matches, which evaluates a Boolean predicate over
 * callable descriptors. Kinds 24, 25 and any unlisted value go through onCancel, which reacts to
 * cancellation and returns Unit. Both fields are final, so an instance's behaviour is fixed once
 * built.
 */
package app.reflect.bridge;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName;
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder$ClassEnhancementBuilder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValueFactory;
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.n_2;
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry;
import kotlin.reflect.jvm.internal.impl.utils.SmartSet;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class FunctionBridge implements Function1 {
    // Selects which wrapped function this instance runs.
    public final int kind;
    /**
     * Captured object whose runtime type must match what the kind expects. A mismatch surfaces as
     * a ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;

    public FunctionBridge(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object objectToken) {
        Object objArg = objectToken;
        // Each case casts the argument to its delegate's parameter type, so an argument of the
        // wrong type fails with ClassCastException inside that case.
        switch (this.kind) {
            case 0:
                return KClasses.accessor$KClasses$lambda3((KClass) this.target, (KClass) objArg);
            case 1:
                return ReflectJavaClass.accessor$ReflectJavaClass$lambda2((ReflectJavaClass) this.target, (Method) objArg);
            case 2:
                return BuiltinMethodsWithDifferentJvmName.accessor$BuiltinMethodsWithDifferentJvmName$lambda0((SimpleFunctionDescriptor) this.target, (CallableMemberDescriptor) objArg);
            case 3:
                return NullabilityAnnotationStatesImpl.accessor$NullabilityAnnotationStatesImpl$lambda0((NullabilityAnnotationStatesImpl) this.target, (FqName) objArg);
            case 4:
                CallableMemberDescriptor descriptor = (CallableMemberDescriptor) objArg;
                // This branch checks for null explicitly and throws IllegalArgumentException with
                // a message naming the parameter, instead of letting the later call fail with a
                // NullPointerException.
                if (descriptor == null) {
                    String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1", "invoke");
                    throw new IllegalArgumentException(format);
                }
                ((kotlin.reflect.jvm.internal.impl.load.java.components.a_2) this.target).a.reportCannotInferVisibility(descriptor);
                return Unit.INSTANCE;
            case 5:
                return LazyJavaAnnotations.accessor$LazyJavaAnnotations$lambda0((LazyJavaAnnotations) this.target, (JavaAnnotation) objArg);
            case 6:
                return LazyJavaTypeParameterResolver.accessor$LazyJavaTypeParameterResolver$lambda0((LazyJavaTypeParameterResolver) this.target, (JavaTypeParameter) objArg);
            case 7:
                return ClassDeclaredMemberIndex.accessor$ClassDeclaredMemberIndex$lambda0((ClassDeclaredMemberIndex) this.target, (JavaMethod) objArg);
            case 8:
                return LazyJavaClassDescriptor.accessor$LazyJavaClassDescriptor$lambda1((LazyJavaClassDescriptor) this.target, (KotlinTypeRefiner) objArg);
            case 9:
                return PredefinedEnhancementInfoKt.accessor$PredefinedEnhancementInfoKt$lambda1((SignatureBuildingComponents) this.target, (SignatureEnhancementBuilder$ClassEnhancementBuilder.FunctionEnhancementBuilder) objArg);
            case 10:
                return SignatureEnhancement.accessor$SignatureEnhancement$lambda1((ValueParameterDescriptor) this.target, (CallableMemberDescriptor) objArg);
            case 11:
                return AbstractBinaryClassAnnotationAndConstantLoader.accessor$AbstractBinaryClassAnnotationAndConstantLoader$lambda0((AbstractBinaryClassAnnotationAndConstantLoader) this.target, (KotlinJvmBinaryClass) objArg);
            case 12:
                // Kinds 12 and 13 share matches, which switches on the same kind to pick its
                // predicate.
                return matches((CallableMemberDescriptor) objArg);
            case 13:
                return matches((CallableMemberDescriptor) objArg);
            case 14:
                // The argument is passed without a cast, so this delegate takes it as a plain
                // Object.
                return OverridingUtilsKt.accessor$OverridingUtilsKt$lambda1((SmartSet) this.target, objArg);
            case 15:
                return ConstantValueFactory.accessor$ConstantValueFactory$lambda0((PrimitiveType) this.target, (ModuleDescriptor) objArg);
            case 16:
                return TypedArrayValue.accessor$TypedArrayValue$lambda0((KotlinType) this.target, (ModuleDescriptor) objArg);
            case 17:
                return AbstractDeserializedPackageFragmentProvider.accessor$AbstractDeserializedPackageFragmentProvider$lambda0((AbstractDeserializedPackageFragmentProvider) this.target, (FqName) objArg);
            case 18:
                return ClassDeserializer.accessor$ClassDeserializer$lambda0((ClassDeserializer) this.target, (kotlin.reflect.jvm.internal.impl.serialization.deserialization.a_2) objArg);
            case 19:
                return DeserializedPackageFragmentImpl.accessor$DeserializedPackageFragmentImpl$lambda0((DeserializedPackageFragmentImpl) this.target, (ClassId) objArg);
            case 20:
                // Here the target is itself a Function1, so this bridge wraps another function.
                return IntersectionTypeConstructor.accessor$IntersectionTypeConstructor$lambda0((Function1) this.target, (KotlinType) objArg);
            case 21:
                return IntersectionTypeConstructor.accessor$IntersectionTypeConstructor$lambda2((IntersectionTypeConstructor) this.target, (KotlinTypeRefiner) objArg);
            case 22:
                return TypeParameterUpperBoundEraser.accessor$TypeParameterUpperBoundEraser$lambda1((TypeParameterUpperBoundEraser) this.target, (n_2) objArg);
            case 23:
                return TypeRegistry.accessor$TypeRegistry$lambda0((TypeRegistry) this.target, (String) objArg);
            case 24:
                // Cancellation kinds run onCancel for its side effect and return Unit, because a
                // Function1 over a Throwable cause must still return a value.
                onCancel((Throwable) objArg);
                return Unit.INSTANCE;
            case 25:
                onCancel((Throwable) objArg);
                return Unit.INSTANCE;
            // Any kind not listed, negative ones included, lands here, and onCancel's own default
            // branch then treats the target as a CancellationTokenSource.
            default:
                onCancel((Throwable) objArg);
                return Unit.INSTANCE;
        }
    }

    /**
     * Predicate for kinds 12 and 13. Under kind 12, a descriptor whose containing declaration is
     * the very target object yields true, and any other yields false, because the comparison is by
     * reference.
     */
    public final Boolean matches(CallableMemberDescriptor callableMemberDescriptor) {
        switch (this.kind) {
            case 12:
                return callableMemberDescriptor.getContainingDeclaration() == ((DeclarationDescriptor) this.target);
            default:
                // Reduces to "not private and visible from the target class, ignoring the
                // receiver". For example, a private member gives false at once, skipping the
                // visibility call, while a public member visible from the target gives true.
                return !(DescriptorVisibilities.isPrivate(callableMemberDescriptor.getVisibility()) || !DescriptorVisibilities.isVisibleIgnoringReceiver(callableMemberDescriptor, (ClassDescriptor) this.target, false));
        }
    }

    /**
     * Through invoke, only kinds 24, 25 and unlisted values reach this method, and no branch uses
     * the cause argument.
     */
    public final void onCancel(Throwable cause) {
        switch (this.kind) {
            case 24:
                Result.Companion companion = Result.Companion;
                ((CancellableContinuation) this.target).resumeWith(Result.constructor_impl(Unit.INSTANCE));
                return;
            case 25:
                Job job = (CompletableJob) this.target;
                // Cancels only while the job is active, so a job that has already completed or
                // been cancelled is left untouched. The AbortFlowException carries the job itself.
                if (job.isActive()) {
                    job.cancel(new AbortFlowException(job));
                    return;
                }
                return;
            default:
                ((CancellationTokenSource) this.target).cancel();
                return;
        }
    }
}
