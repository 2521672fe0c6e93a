/*
 * Is a javadoc doclet that writes doc.json in the working directory. The file holds a classes
 * array with one object for each class whose name starts with the javascript interfaces package.
 * Each object has a name, a comment, an optional codeSample, and arrays of field and method
 * documentation. The JSON is written by hand as string fragments, so each helper leaves a quote
 * open or closed for the next write, and every text value passes through escapeForJson.
 */
package com.oblenia.appconkit.jee.utilities;

import com.sun.javadoc.AnnotationDesc;
import com.sun.javadoc.ClassDoc;
import com.sun.javadoc.FieldDoc;
import com.sun.javadoc.MethodDoc;
import com.sun.javadoc.ParamTag;
import com.sun.javadoc.RootDoc;
import com.sun.javadoc.Tag;

import java.io.FileWriter;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ExtractCommentsDoclet {
	private ExtractCommentsDoclet() {}
	
	/**
	 * The javadoc tool calls start(RootDoc), and returning true reports success.
	 */
	public static boolean start(RootDoc root) throws IOException {
		FileWriter fileWriter = new FileWriter("doc.json");
		fileWriter.append("{\"classes\":[");
		boolean firstClass = true;
		for(ClassDoc c : root.classes()) {
			if(c.toString().startsWith("com.oblenia.appconkit.jee.javascript")) {
				// Each first-item flag puts a comma before every item except the first, so the
				// arrays stay valid JSON. Fields, methods and params use the same pattern.
				if(!firstClass) fileWriter.append(",");
				firstClass = false;
				extractClassInformation(fileWriter, c);
				// extractClassInformation leaves its comment string open, so this fragment closes
				// that quote before the field array begins.
				fileWriter.append("\",\"fieldDocumentation\":[");
				boolean firstField = true;
				// Passing false turns off the access filter, so fields and methods of every
				// visibility are included.
				for(FieldDoc f : c.fields(false)) {
					if(!firstField) fileWriter.append(",");
					firstField = false;
					extractFieldInformation(fileWriter, f);
				}
				fileWriter.append("],\"methodDocumentation\":[");
				boolean firstMethod = true;
				for(MethodDoc m : c.methods(false)) {
					if(!firstMethod) fileWriter.append(",");
					firstMethod = false;
					extractMethodInformation(fileWriter, m);
				}
				fileWriter.append("]}");
			}
		}
		fileWriter.append("]}");
		fileWriter.close();
		return true;
	}

	private static void extractMethodInformation(FileWriter fileWriter, MethodDoc m) throws IOException {
		AnnotationDesc[] annotations = m.annotations();
		boolean isDeprecated = false;
		if(annotations != null) {
			for(AnnotationDesc anAnnotation : annotations) {
				// A method counts as deprecated only when it carries an annotation whose type name
				// is java.lang.Deprecated.
				if(anAnnotation.annotationType().toString().equals("java.lang.Deprecated")) {
					isDeprecated = true;
				}
			}
		}
		fileWriter.append("{\"name\":\"");
		if(m.name() != null) fileWriter.append(escapeForJson(m.name()));
		if(isDeprecated) {
			fileWriter.append("\",\"deprecated\":true");
		} else {
			fileWriter.append("\",\"deprecated\":false");
		}
		fileWriter.append(",\"comment\":\"");
		// extractMethodComment may close the comment and open a codeSample, so the quote appended
		// next closes whichever string is open.
		extractMethodComment(fileWriter, m);
		fileWriter.append("\"");
		// Params and return comments are written only when the method has main comment text, so a
		// method with only tags gets neither.
		if(m.commentText() != null && m.commentText().length() > 0) {
			extractMethodParameter(fileWriter, m);
			for(Tag t : m.tags("return")) {
				if(t.text() != null && t.text().length() > 0) {
					fileWriter.append(",\"returnComment\":\"");
					if(t.text() != null) fileWriter.append(escapeForJson(t.text()));
					fileWriter.append("\"");	
				}
			}
		}
		fileWriter.append("}");
	}

	private static void extractMethodParameter(FileWriter fileWriter, MethodDoc m) throws IOException {
		fileWriter.append(",\"params\":[");
		boolean firstParam = true;
		// Parameters come from @param tags rather than the signature, so undocumented parameters
		// do not appear.
		for(ParamTag p : m.paramTags()) {
			if(!firstParam) fileWriter.append(",");
			fileWriter.append("{");
			firstParam = false;
			if(p.parameterName() != null) {
				fileWriter.append("\"name\":\"");
				fileWriter.append(escapeForJson(p.parameterName()));	
				fileWriter.append("\"");
			}
			if(p.parameterComment() != null) {
				// The comma is written only after a name, which keeps the object valid when the
				// name is null.
				if(p.parameterName() != null) fileWriter.append(",");
				fileWriter.append("\"comment\":\"");
				fileWriter.append(escapeForJson(p.parameterComment()));
				fileWriter.append("\"");
			}
			fileWriter.append("}");
		}
		fileWriter.append("]");
	}

	private static void extractMethodComment(FileWriter fileWriter, MethodDoc m) throws IOException {
		if(m.commentText() != null) {
			// DOTALL lets '.' in the pattern span line breaks. Group 2, the pre block, becomes
			// codeSample; groups 1 and 3 are the text around it.
			Pattern p = Pattern.compile("(.*)(<pre>.*[{].*[@code].*[}].*</pre>)(.*)", Pattern.DOTALL);
			Matcher methodMatcher = p.matcher(m.commentText());
			// [@code] is a character class, so a pre block matches if it holds a {, then any one
			// of the characters @ c o d e, then a }, in that order.
			if(methodMatcher.matches() && methodMatcher.groupCount() == 3) {
				// The text before and after the pre block is joined with nothing between them.
				String pureComment = methodMatcher.group(1) + methodMatcher.group(3);
				fileWriter.append(escapeForJson(pureComment));
				fileWriter.append("\",\"codeSample\":\"");
				fileWriter.append(escapeForJson(methodMatcher.group(2)));
			} else {
				fileWriter.append(escapeForJson(m.commentText()));
			}
		}
	}

	private static void extractFieldInformation(FileWriter fileWriter, FieldDoc f) throws IOException {
		fileWriter.append("{\"name\":\"");
		if(f.qualifiedName() != null) fileWriter.append(escapeForJson(f.qualifiedName()));
		fileWriter.append("\",\"type\":\"");
		if(f.type() != null) fileWriter.append(escapeForJson(f.type().toString()));
		fileWriter.append("\",\"comment\":\"");
		if(f.commentText() != null) fileWriter.append(escapeForJson(f.commentText()));
		fileWriter.append("\"}");
	}

	private static void extractClassInformation(FileWriter fileWriter, ClassDoc c) throws IOException {
		fileWriter.append("{\"name\":\"");
		if(c.name() != null) fileWriter.append(escapeForJson(c.qualifiedName()));
		fileWriter.append("\",\"comment\":\"");
		// This uses the same pre-block split as method comments, and it ends with the string still
		// open for start to close.
		if(c.commentText() != null) {
			Pattern p = Pattern.compile("(.*)(<pre>.*[{].*[@code].*[}].*</pre>)(.*)", Pattern.DOTALL);
			Matcher m = p.matcher(c.commentText());
			if(m.matches() && m.groupCount() == 3) {
				String pureComment = m.group(1) + m.group(3);
				fileWriter.append(escapeForJson(pureComment));
				fileWriter.append("\",\"codeSample\":\"");
				fileWriter.append(escapeForJson(m.group(2)));
			} else {
				fileWriter.append(escapeForJson(c.commentText()));
			}
		}
	}
	
	/**
	 * Example: a comment holding a line break and "x" comes out as \n and \"x\", which are legal
	 * inside a JSON string.
	 */
	private static String escapeForJson(String originalString) {
		// These are regex replacements, so each backslash in the output needs four in the source.
		// Backslashes are doubled first, before the escapes below add their own.
		return originalString.replaceAll("\\\\", "\\\\\\\\").replaceAll("\r", "\\\\r").replaceAll("\"", "\\\\\"").replaceAll("\n", "\\\\n").replaceAll("/", "\\/").replaceAll("\t", "\\\\t");
	}
}
