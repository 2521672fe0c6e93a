/*
 * Stand-in host for ExtractCommentsDoclet, which is written for the old doclet API
 * (com.sun.javadoc) that JDK 13 and later no longer ship. The javadoc tool of today loads this
 * jdk.javadoc.doclet.Doclet; it presents the documented classes through the stub com.sun.javadoc
 * interfaces in stubs/ and calls ExtractCommentsDoclet.start with them.
 */
package com.oblenia.appconkit.jee.utilities;

import com.sun.javadoc.AnnotationDesc;
import com.sun.javadoc.AnnotationTypeDoc;
import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.FieldDoc;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.ParamTag;
import com.sun.javadoc.Tag;
import com.sun.javadoc.Type;
import com.sun.source.doctree.DocCommentTree;
import com.sun.source.doctree.DocTree;
import com.sun.source.doctree.ParamTree;
import com.sun.source.doctree.ReturnTree;
import com.sun.source.util.DocTrees;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.ElementFilter;
import javax.tools.Diagnostic;

import jdk.javadoc.doclet.Doclet;
import jdk.javadoc.doclet.DocletEnvironment;
import jdk.javadoc.doclet.Reporter;

public class ExtractCommentsDocletAdapter implements Doclet {

	private Reporter reporter;

	@Override
	public void init(Locale locale, Reporter reporter) {
		this.reporter = reporter;
	}

	@Override
	public String getName() {
		return "ExtractCommentsDoclet";
	}

	@Override
	public Set<? extends Option> getSupportedOptions() {
		return Collections.emptySet();
	}

	@Override
	public SourceVersion getSupportedSourceVersion() {
		return SourceVersion.latest();
	}

	@Override
	public boolean run(DocletEnvironment environment) {
		List<ClassDoc> classes = new ArrayList<ClassDoc>();
		for (TypeElement type : ElementFilter.typesIn(environment.getIncludedElements())) {
			classes.add(new ClassAdapter(type, environment.getDocTrees()));
		}
		try {
			return ExtractCommentsDoclet.start(() -> classes.toArray(new ClassDoc[0]));
		} catch (IOException e) {
			reporter.print(Diagnostic.Kind.ERROR, "doc.json could not be written: " + e.getMessage());
			return false;
		}
	}

	/**
	 * The main description of an element's comment as written, inline tags included, without its
	 * tag lines; empty when the element has no comment.
	 */
	private static String commentText(Element element, DocTrees trees) {
		DocCommentTree comment = trees.getDocCommentTree(element);
		return comment == null ? "" : text(comment.getFullBody());
	}

	private static List<? extends DocTree> blockTags(Element element, DocTrees trees) {
		DocCommentTree comment = trees.getDocCommentTree(element);
		return comment == null ? Collections.<DocTree>emptyList() : comment.getBlockTags();
	}

	private static String text(List<? extends DocTree> body) {
		StringBuilder text = new StringBuilder();
		for (DocTree tree : body) {
			text.append(tree);
		}
		return text.toString();
	}

	/** A class, interface or annotation type; its toString is the qualified name. */
	private static class ClassAdapter implements AnnotationTypeDoc {
		private final TypeElement type;
		private final DocTrees trees;

		ClassAdapter(TypeElement type, DocTrees trees) {
			this.type = type;
			this.trees = trees;
		}

		@Override
		public String name() {
			return type.getSimpleName().toString();
		}

		@Override
		public String qualifiedName() {
			return type.getQualifiedName().toString();
		}

		@Override
		public String commentText() {
			return ExtractCommentsDocletAdapter.commentText(type, trees);
		}

		/** The fields, enum constants left out; the filter is not applied. */
		@Override
		public FieldDoc[] fields(boolean filter) {
			List<FieldDoc> fields = new ArrayList<FieldDoc>();
			for (VariableElement field : ElementFilter.fieldsIn(type.getEnclosedElements())) {
				if (field.getKind() == ElementKind.FIELD) {
					fields.add(new FieldAdapter(field, this, trees));
				}
			}
			return fields.toArray(new FieldDoc[0]);
		}

		/**
		 * The filter is ignored, so every method declared in the type comes back. In
		 * com.sun.javadoc, methods(true) returned only the methods included by the access options.
		 */
		@Override
		public MethodDoc[] methods(boolean filter) {
			List<MethodDoc> methods = new ArrayList<MethodDoc>();
			for (ExecutableElement method : ElementFilter.methodsIn(type.getEnclosedElements())) {
				methods.add(new MethodAdapter(method, trees));
			}
			return methods.toArray(new MethodDoc[0]);
		}

		@Override
		public String toString() {
			return qualifiedName();
		}
	}

	private static class FieldAdapter implements FieldDoc {
		private final VariableElement field;
		private final ClassDoc owner;
		private final DocTrees trees;

		FieldAdapter(VariableElement field, ClassDoc owner, DocTrees trees) {
			this.field = field;
			this.owner = owner;
			this.trees = trees;
		}

		@Override
		public String qualifiedName() {
			return owner.qualifiedName() + "." + field.getSimpleName();
		}

		@Override
		public Type type() {
			String name = field.asType().toString();
			return new Type() {
				@Override
				public String toString() {
					return name;
				}
			};
		}

		@Override
		public String commentText() {
			return ExtractCommentsDocletAdapter.commentText(field, trees);
		}
	}

	private static class MethodAdapter implements MethodDoc {
		private final ExecutableElement method;
		private final DocTrees trees;

		MethodAdapter(ExecutableElement method, DocTrees trees) {
			this.method = method;
			this.trees = trees;
		}

		@Override
		public String name() {
			return method.getSimpleName().toString();
		}

		@Override
		public String commentText() {
			return ExtractCommentsDocletAdapter.commentText(method, trees);
		}

		/**
		 * Each AnnotationDesc here carries only the annotation type, so an annotation's element
		 * values are lost. com.sun.javadoc's AnnotationDesc also gave them through elementValues.
		 */
		@Override
		public AnnotationDesc[] annotations() {
			List<AnnotationDesc> annotations = new ArrayList<AnnotationDesc>();
			for (AnnotationMirror mirror : method.getAnnotationMirrors()) {
				AnnotationTypeDoc annotationType = new ClassAdapter((TypeElement) mirror.getAnnotationType().asElement(), trees);
				annotations.add(() -> annotationType);
			}
			return annotations.toArray(new AnnotationDesc[0]);
		}

		/** Only the return tag is read from the comment. */
		@Override
		public Tag[] tags(String tagname) {
			// Any tag name other than "return" gives an empty array here. com.sun.javadoc returned
			// the matching block tags for whatever name was asked.
			List<Tag> tags = new ArrayList<Tag>();
			for (DocTree tag : blockTags(method, trees)) {
				if (tag instanceof ReturnTree && "return".equals(tagname)) {
					String text = text(((ReturnTree) tag).getDescription());
					tags.add(() -> text);
				}
			}
			return tags.toArray(new Tag[0]);
		}

		@Override
		public ParamTag[] paramTags() {
			List<ParamTag> tags = new ArrayList<ParamTag>();
			for (DocTree tag : blockTags(method, trees)) {
				if (tag instanceof ParamTree && !((ParamTree) tag).isTypeParameter()) {
					ParamTree param = (ParamTree) tag;
					tags.add(new ParamTag() {
						@Override
						public String parameterName() {
							return param.getName().toString();
						}

						@Override
						public String parameterComment() {
							return text(param.getDescription());
						}
					});
				}
			}
			return tags.toArray(new ParamTag[0]);
		}
	}
}
